// Out of the build (README): the default branch of DeviceCommand.invoke, a library lambda
// (semantics contentDescription) that the shrinker merged into the class. Moved here unchanged.
            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                v1.r_2.d(receiver, this.value);
                return Unit.INSTANCE;
