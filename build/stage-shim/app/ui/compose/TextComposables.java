package app.ui.compose;
// TEMPORARY staging shim until the real TextComposables compiles; removed then.
public final class TextComposables {
    public static Object failure(Throwable t) { return kotlin.ResultKt.createFailure(t); }
    public static java.util.List listOf(Object o) { return java.util.Collections.singletonList(o); }
}
