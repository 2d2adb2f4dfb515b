package compose;

import android.view.ViewGroup;

/** androidx.activity.compose.ComponentActivityKt.DefaultActivityContentLayoutParams (WRAP_CONTENT both ways), which is private there. */
public final class ContentLayout {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
