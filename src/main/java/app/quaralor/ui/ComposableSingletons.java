package app.quaralor.ui;

import l0.b_2;

/**
 * Wraps the two shared HintTextContent instances once at class load, so every use gets the same
 * objects.
 */
public abstract class ComposableSingletons {
    public static final b_2 primaryContent;
    public static final b_2 secondaryContent;

    static {
        HintTextContent hintTextContent = HintTextContent.checkboxContent;
        primaryContent = new b_2(1803394186, hintTextContent, false);
        HintTextContent hintTextContent2 = HintTextContent.hintContent;
        secondaryContent = new b_2(1429022037, hintTextContent2, false);
    }
}
