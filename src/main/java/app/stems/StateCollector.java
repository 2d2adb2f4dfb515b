/*
 * Collects flow values for a RytmStemController, with kind choosing the branch. Kind 0 takes
 * RecModel updates and stores them in connectionState. When the connection goes from active to
 * inactive while a reconnect is pending, it clears that flag and calls onRytmPlugged if no
 * connection exists. Any other kind takes Notice values and shows their text as the status.
 */
package app.stems;

import o4.e_2;
import t3.d_2;

public final class StateCollector implements e_2 {
    public final int kind;
    public final RytmStemController owner;

    public StateCollector(RytmStemController kit, int i) {
        this.kind = i;
        this.owner = kit;
    }

    @Override
    public final Object g(Object obj, d_2 continuation) {
        switch (this.kind) {
            case 0: {
                RecModel recModel = (RecModel) obj;
                RytmStemController controller = this.owner;
                // The active flag is read before setValue, so it reflects the previous model.
                boolean z = controller.getConnectionState().isActive();
                c4.i_2.e(recModel, "<set-?>");
                controller.connectionState.setValue(recModel);
                // The pending flag is cleared even when a connection already exists, so a later
                // drop does not trigger again.
                if (z && !recModel.isActive() && controller.reconnectPending) {
                    controller.reconnectPending = false;
                    if (controller.getConnection() == null) {
                        controller.onRytmPlugged();
                    }
                }
                return p3.l_2.a;
            }
            default: {
                Notice notice = (Notice) obj;
                // A null notice leaves the status as it is.
                if (notice != null) {
                    this.owner.setStatus(notice.text);
                }
                return p3.l_2.a;
            }
        }
    }
}
