/*
 * Runs one of several actions on a single take through its controller, chosen by the integer
 * action code stored at construction. Codes 0 and 5 chop the take, and 4 and any unlisted code
 * delete it. Codes 1 and 2 start a controller task with a status text, and 3 shares the take's
 * file. Every path returns p3.l_2.a.
 */
package app.recorder.ui;

import app.stems.ShareUtils;
import app.stems.StemController;
import app.stems.StemTask;
import app.stems.Take;
import app.tasks.ControllerTask;

public final class TakeActionLambda implements b4.a_2 {
    public final int action;
    public final StemController controller;
    public final Take take;

    public TakeActionLambda(StemController controller, Take take, int action) {
        this.action = action;
        this.controller = controller;
        this.take = take;
    }

    @Override
    public final Object a() {
        switch (action) {
            case 0:
                this.controller.chopTake(this.take);
                break;
            case 1:
                {
                    StemController controller = this.controller;
                    controller.getClass();
                    Take take = this.take;
                    c4.i_2.e(take, "t");
                    // b.b_2.e builds the status text from three pieces around take.name, and it is
                    // passed with a ControllerTask to runTask. The trailing 10 here and the 0
                    // given to StemTask are passed on as they stand.
                    controller.runTask(b.b_2.e("Loading ", take.name, " to listen\u2026"), new ControllerTask(controller, take, null, 10));
                    break;
                }
            case 2:
                {
                    StemController controller = this.controller;
                    controller.getClass();
                    Take take = this.take;
                    c4.i_2.e(take, "t");
                    controller.runTask(b.b_2.e("Saving ", take.name, "\u2026"), new StemTask(controller, take, null, 0));
                    break;
                }
            case 3:
                {
                    StemController controller = this.controller;
                    p3.l_2 unit = p3.l_2.a;
                    Take take = this.take;
                    c4.i_2.e(take, "t");
                    String name = take.name;
                    Object result;
                    try {
                        // Shares take.file as audio/wav with the text "Share " plus the name. Any
                        // Throwable is caught and turned into result through a.a_2.E.
                        ShareUtils.shareFile(controller.context, take.file, "audio/wav", "Share ".concat(name));
                        result = unit;
                    } catch (Throwable error) {
                        result = a.a_2.E(error);
                    }
                    // When p3.i_2.a returns a Throwable, showMessage gets "Error: " followed by
                    // its message, or "couldn't share" plus the take name if the message is null.
                    // Nothing is rethrown.
                    Throwable failure = p3.i_2.a(result);
                    if (failure != null) {
                        String message = failure.getMessage();
                        controller.showMessage("Error: " + (message == null ? "couldn't share ".concat(name) : message));
                    }
                    // This case returns directly instead of breaking, with the same value the
                    // other cases return.
                    return unit;
                }
            case 4:
                this.controller.deleteTake(this.take);
                break;
            case 5:
                this.controller.chopTake(this.take);
                break;
            // Any code outside 0 to 5 deletes the take, the same as code 4.
            default:
                this.controller.deleteTake(this.take);
                break;
        }
        return p3.l_2.a;
    }
}
