/*
 * Coroutine body, built as a Kotlin suspend lambda, that clears one piece of Compose state when
 * run. invoke makes a fresh instance through create and runs invokeSuspend on it at once, with no
 * suspension point, so every call does its single write and returns Unit.
 */
package app.quaralor.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Effect body with two modes: kind 0 resets a boolean state to {@code false} when enabled,
 * kind 1 clears a state that currently holds a value.
 */
public final class ClearStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public final MutableState state;

    public final boolean enabled;

    /**
     * Argument order picks the kind: state first gives kind 1, enabled first gives kind 0.
     */
    public ClearStateEffect(MutableState state, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.state = state;
        this.enabled = enabled;
    }

    public ClearStateEffect(boolean enabled, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((ClearStateEffect)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds through the constructor that matches this kind, so the copy runs the same branch;
     * the value argument is dropped.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ClearStateEffect(this.enabled, this.state, continuation);
            default:
                return new ClearStateEffect(this.state, this.enabled, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.kind) {
            case 0:
                // Rethrows if the result passed in is a failure; a normal result lets the reset
                // run.
                kotlin.ResultKt.throwOnFailure($result);
                if (this.enabled) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default: {
                kotlin.ResultKt.throwOnFailure($result);
                MutableState state = this.state;
                // The null check skips the write when the state is already clear, so no needless
                // state change is recorded.
                if (state.getValue() != null) {
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
