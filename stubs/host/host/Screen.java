// Host stand-in (the user's eyes and fingers): reads what the app's Compose screen shows through its
// semantics tree, and taps or types into it, for the launcher and the tests.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.util.ReflectionHelpers;

public final class Screen {
    /** Lets the main looper run frames and posted work for a moment. */
    public void settle() {
        for (int i = 0; i < 6; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static ViewRootForTest root(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = root(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T> T get(SemanticsConfiguration config, SemanticsPropertyKey<T> key) {
        return config.getOrElseNullable(key, () -> null);
    }

    /** The open windows' root views, bottom first: the activity's, then dialogs. */
    private static List<View> windows() {
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
    }

    /** Nodes that show text or take it, in reading order: the activity's window, then dialogs. */
    public List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        for (View window : windows()) {
            ViewRootForTest root = root(window);
            if (root != null) walk(root.getSemanticsOwner().getRootSemanticsNode(), out);
        }
        return out;
    }

    private static void walk(SemanticsNode node, List<SemanticsNode> out) {
        if (!label(node).isEmpty() || field(node)) out.add(node);
        for (SemanticsNode child : node.getChildren()) walk(child, out);
    }

    /** The node's texts joined (a field's label, not its content). */
    private static String texts(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        List<AnnotatedString> texts = get(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) for (AnnotatedString t : texts) text.append(text.length() > 0 ? " " : "").append(t.getText());
        return text.toString();
    }

    /** The node's texts, with a field's current content after its label. */
    public static String label(SemanticsNode node) {
        String text = texts(node);
        AnnotatedString edit = get(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        return edit == null ? text : text + (text.isEmpty() ? "" : ": ") + edit.getText();
    }

    public static boolean clickable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    public static boolean field(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
    }

    /** One line a node: [tap] for what can be tapped, [off] for a disabled button, [field] for a text field. */
    public String text() {
        StringBuilder out = new StringBuilder();
        List<SemanticsNode> nodes = nodes();
        List<String> shown = labelled(nodes);
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsNode node = nodes.get(i);
            if (field(node)) {
                AnnotatedString edit = get(node.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
                out.append("[field] ").append(shown.get(i)).append(": ").append(edit == null ? "" : edit.getText()).append('\n');
                continue;
            }
            String mark = clickable(node) ? "[tap] " : node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? "[off] " : "";
            out.append(mark).append(label(node)).append('\n');
        }
        return out.toString();
    }

    /** A field's label: its own text, or else the text shown just before it. */
    private List<String> labelled(List<SemanticsNode> nodes) {
        List<String> out = new ArrayList<>();
        String before = "";
        for (SemanticsNode node : nodes) {
            out.add(texts(node).isEmpty() && field(node) ? before : texts(node));
            before = texts(node);
        }
        return out;
    }

    private SemanticsNode find(String label, boolean wantField) {
        List<SemanticsNode> nodes = nodes();
        List<String> shown = labelled(nodes);
        SemanticsNode partial = null;
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsNode node = nodes.get(i);
            if (wantField ? !field(node) : !clickable(node)) continue;
            String text = shown.get(i);
            if (text.equalsIgnoreCase(label)) return node;
            if (partial == null && text.toLowerCase().contains(label.toLowerCase())) partial = node;
        }
        return partial;
    }

    /** Taps the first enabled node whose text is (or else contains) the label. */
    public boolean tap(String label) {
        SemanticsNode node = find(label, false);
        if (node == null) return false;
        AccessibilityAction<Function0<Boolean>> click = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        settle();
        return true;
    }

    /** Replaces the text of the field whose label is (or else contains) the given one. */
    public boolean type(String label, String text) {
        SemanticsNode node = find(label, true);
        if (node == null) return false;
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = get(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        set.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        settle();
        return true;
    }

    /** A finger pressed at (x1, y1) of the top window, moved in steps to (x2, y2) and lifted, through its touch events. */
    public void drag(float x1, float y1, float x2, float y2) {
        List<View> windows = windows();
        View window = windows.get(windows.size() - 1);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
            settle();
        }
    }

    /** Labels of the text fields (as shown), longest first (for splitting "type <label> <text>"). */
    public List<String> fieldLabels() {
        List<String> labels = new ArrayList<>();
        List<SemanticsNode> nodes = nodes();
        List<String> shown = labelled(nodes);
        for (int i = 0; i < nodes.size(); i++) if (field(nodes.get(i))) labels.add(shown.get(i));
        labels.sort((a, b) -> b.length() - a.length());
        return labels;
    }
}
