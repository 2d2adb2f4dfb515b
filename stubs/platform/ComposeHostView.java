package platform;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;

/**
 * Renamed library name: androidx.compose.ui.platform.ComposeView. The real class is final, so this
 * view holds a real ComposeView and hands setParentCompositionContext and setContent on to it.
 */
public class ComposeHostView extends FrameLayout {
    public final ComposeView real;

    public ComposeHostView(Context context) {
        super(context);
        this.real = new ComposeView(context);
        addView(real, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setParentCompositionContext(CompositionContext parent) {
        real.setParentCompositionContext(parent);
    }

    public void setContent(Function2 content) {
        real.setContent(content);
    }
}
