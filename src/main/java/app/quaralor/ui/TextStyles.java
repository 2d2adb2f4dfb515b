package app.quaralor.ui;

/** Typography under the name some panels use. */
public abstract class TextStyles extends Typography {
}
