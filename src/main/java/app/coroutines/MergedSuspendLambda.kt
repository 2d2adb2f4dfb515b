/*
 * Runs one of eleven suspending bodies from a single class, selected by caseIndex: animating a
 * value, a frame-driven loop, gesture detection and tap or press loops, starting and driving a
 * shared state flow, scrolling a node into view, single-active sessions, scroll-capture image
 * requests, and drag handling. A caller gets a fresh instance through create, which copies the
 * three captures and the lambda argument. invoke then starts that instance by passing a successful
 * Unit result to invokeSuspend. Each body keeps its resume point in label and stores values that
 * must survive a suspension in arg or firstCapture. When it resumes, the body continues from the
 * branch that label names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.ScrollCaptureSession
import callbacks.ScopedCallback
import capture.ScrollCaptureHandler
import channels.OverflowStrategy
import concurrency.TaskScope
import concurrency.Tasks
import detection.GestureLoop
import errors.UnexpectedBranchException
import flows.CommandTransform
import flows.FlowOps
import flows.LatestCollector
import flows.MutableValueFlow
import flows.PositiveCountPredicate
import flows.ShareCommand
import flows.ShareStartMode
import flows.StartModes
import flows.ValueFlow
import geometry.IntBounds
import gestures.GestureDetectors
import gestures.PressGestureState
import gestures.ScrollAnimationState
import gestures.ScrollCalculator
import gestures.ScrollIntoViewNode
import gestures.TapGestureBlock
import graphics.RectConversions
import handlers.PointerBlock
import input.EventScope
import input.FramePolicy
import input.StateCallback
import interaction.PressHandler
import locks.SyncGuard
import operators.DiscardingCollector
import operators.LatestTransformFlow
import pointer.PointerScope
import runtime.CommandFilterLambda
import runtime.FrameClocks
import runtime.IndexedSuspendBlock
import runtime.MutableValueState
import runtime.SnapshotProducer
import session.ActiveSession
import streams.BlockFlow
import widgets.DragCallbacks
import widgets.DragTracker
import widgets.PredicateFlow
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.coroutines.jvm.internal.SuspendLambda as BaseSuspendLambda

/**
 * Приостанавливаемая лямбда, объединяющая несколько тел: caseIndex выбирает тело,
 * которое выполняет invokeSuspend, а label хранит точку возобновления.
 */

@SuppressLint("NewApi")
internal class MergedSuspendLambda : BaseSuspendLambda, Function2<Any?, Continuation<*>, Any?> {
    /**
     * Builds body 7. The session factory, the slot holding the current session and the block are
     * captured here, while arg is left null until create stores the lambda parameter in it.
     */
    constructor(
        sessionInitializer: Function1<Any?, Any?>,
        sessions: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseIndex = 7
        this.firstCapture = sessionInitializer
        this.secondCapture = sessions
        this.thirdCapture = block
    }

    /**
     * Builds body 1. firstCapture starts out null because that body later uses it to hold its
     * scale reference between suspensions.
     */
    constructor(
        state: MutableValueState,
        transition: RepeatingTransition,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.caseIndex = 1
        this.secondCapture = state
        this.thirdCapture = transition
    }

    /**
     * Used by bodies 0, 4 and 8, whose arg is a captured value rather than the lambda parameter,
     * so create passes arg through and ignores the incoming value.
     */
    constructor(
        arg: Any?,
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg = arg
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Used by the bodies that receive their input as the lambda parameter; create assigns arg
     * straight after construction.
     */
    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Fixed per instance and copied by create, so a fresh coroutine always runs the same body as
     * the template it came from; every value outside 0 to 9 runs the drag body.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the resume point. It is 0 on a fresh instance, and each body sets it to the branch it
     * should re-enter before making a call that may suspend; any value a body does not know throws
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    // Параметр лямбды; в вариантах 0, 4 и 8 — захваченное значение.
    @JvmField
    var arg: Any? = null

    /**
     * Mutable because bodies 1 and 7 write working state back into arg and firstCapture before
     * suspending and read it again on resumption.
     */
    @JvmField
    var firstCapture: Any? = null

    /**
     * Set once by the constructor; unlike arg and firstCapture, it is never overwritten while a
     * body runs.
     */
    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    override fun invoke(p1: Any?, p2: Continuation<*>): Any? =
        when (caseIndex) {
            // Эти тела никогда не завершаются обычным образом.
            1 -> {
                (create(p1, p2) as MergedSuspendLambda).invokeSuspend(Result.success(Unit))
                // The result of invokeSuspend is discarded here, so a caller of this body always
                // sees the suspension marker, even if the body returned.
                COROUTINE_SUSPENDED
            }
            in 0..9 -> (create(p1, p2) as MergedSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1, p2) as MergedSuspendLambda).invokeSuspend(Result.success(Unit))
                // As with body 1, whatever the drag body returns is dropped and the suspension
                // marker is returned instead.
                COROUTINE_SUSPENDED
            }
        }

    /**
     * Each call yields a new instance with label 0, so a template can be started any number of
     * times without sharing resume state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion's type parameter is not visible at this point, so it is cast to the type
        // the constructors accept.
        val continuation = completion as Continuation<Any?>
        val lambda = when (caseIndex) {
            0 -> MergedSuspendLambda(arg, firstCapture, secondCapture, thirdCapture, continuation, 0)
            1 -> MergedSuspendLambda(
                secondCapture as MutableValueState,
                thirdCapture as RepeatingTransition,
                continuation
            ).also { it.arg = value }
            2 -> MergedSuspendLambda(firstCapture, secondCapture, thirdCapture, continuation, 2).also { it.arg = value }
            3 -> MergedSuspendLambda(firstCapture, secondCapture, thirdCapture, continuation, 3).also { it.arg = value }
            4 -> MergedSuspendLambda(arg, firstCapture, secondCapture, thirdCapture, continuation, 4)
            5 -> MergedSuspendLambda(firstCapture, secondCapture, thirdCapture, continuation, 5).also { it.arg = value }
            6 -> MergedSuspendLambda(firstCapture, secondCapture, thirdCapture, continuation, 6).also { it.arg = value }
            7 -> MergedSuspendLambda(
                firstCapture as Function1<Any?, Any?>,
                secondCapture as AtomicReference<Any?>,
                thirdCapture as Function2<Any?, Any?, Any?>,
                continuation
            ).also { it.arg = value }
            8 -> MergedSuspendLambda(arg, firstCapture, secondCapture, thirdCapture, continuation, 8)
            9 -> MergedSuspendLambda(firstCapture, secondCapture, thirdCapture, continuation, 9).also { it.arg = value }
            else -> MergedSuspendLambda(firstCapture, secondCapture, thirdCapture, continuation, 10).also { it.arg = value }
        }
        // The fresh instance is returned as a Continuation of Unit to match the signature that
        // create overrides.
        return lambda as Continuation<Unit>
    }

    /**
     * Every branch first calls result.getOrThrow(), so a call that suspended and then resumed with
     * a failure rethrows that failure inside the body that made the call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Animates the AnimatedValue held in firstCapture towards the captured target, then
            // reports the value reached to an optional listener.
            0 -> {
                val target = arg
                val animated = firstCapture as AnimatedValue
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // If the target is already the animation's target, the body returns at
                        // once and the listener is not called.
                        if (target == animated.targetState.value) {
                            return Unit
                        }
                        // The motion spec is read from its state only when the animation starts,
                        // so changing it later has no effect on an animation that is already
                        // running.
                        val spec = (secondCapture as MutableValueState).value as MotionSpec
                        // label is set before the call, so a resumption re-enters at branch 1 and
                        // goes directly to the listener step.
                        label = 1
                        if (AnimatedValue.animateTo(animated, target, spec, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The listener is read from its state after the animation ends, so it is whichever
                // listener is current at that moment, and a null listener is skipped.
                val listener = (thirdCapture as MutableValueState).value as Function1<Any?, Any?>?
                listener?.invoke(animated.currentValue())
                return Unit
            }
            // Runs an endless loop: it waits for a frame with a tick callback, and whenever the
            // shared scale drops to 0 it waits until a snapshot-backed flow produces a value that
            // passes the predicate.
            1 -> {
                val scale: Ref.FloatRef
                val scope: TaskScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = arg as TaskScope
                        // A fresh run starts at scale 1, so the first pass goes directly to
                        // waiting for a frame with no pause check.
                        scale = Ref.FloatRef()
                        scale.element = 1.0F
                    }
                    1 -> {
                        scale = firstCapture as Ref.FloatRef
                        scope = arg as TaskScope
                        result.getOrThrow()
                        // On resumption after a frame, a scale of exactly 0 makes the body wait on
                        // the predicate flow before it ticks again; any other value goes straight
                        // back into the loop.
                        if (scale.element == 0.0F) {
                            val callback = ScopedCallback(12, scope)
                            val producer = SnapshotProducer(callback, null)
                            val flow = BlockFlow(producer)
                            val predicate = PositiveScalePredicate(2, null)
                            arg = scope
                            firstCapture = scale
                            label = 2
                            if (FlowOps.firstMatching(flow, predicate, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    2 -> {
                        scale = firstCapture as Ref.FloatRef
                        scope = arg as TaskScope
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // There is no exit from this loop apart from suspending or throwing, which is why
                // the body only ever returns COROUTINE_SUSPENDED.
                while (true) {
                    val tick = FrameTickCallback(
                        secondCapture as MutableValueState,
                        thirdCapture as RepeatingTransition,
                        scale,
                        scope,
                        0
                    )
                    // The scope and the scale are stored in arg and firstCapture before every
                    // suspension, because branches 1 and 2 read them back from there.
                    arg = scope
                    firstCapture = scale
                    label = 1
                    // Контекст с политикой кадров здесь не поддерживается.
                    if (context[FramePolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    // When awaitFrame suspends, the loop breaks to return the marker, and the
                    // frame's resumption re-enters at label 1, which performs the same scale check
                    // as below.
                    if (FrameClocks.clockOf(context).awaitFrame(tick, this) === COROUTINE_SUSPENDED) {
                        break
                    }
                    // This check is reached only when awaitFrame completed without suspending, and
                    // it mirrors the check that branch 1 performs after a real suspension.
                    if (scale.element == 0.0F) {
                        val callback = ScopedCallback(12, scope)
                        val producer = SnapshotProducer(callback, null)
                        val flow = BlockFlow(producer)
                        val predicate = PositiveScalePredicate(2, null)
                        arg = scope
                        firstCapture = scale
                        label = 2
                        if (FlowOps.firstMatching(flow, predicate, this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                return COROUTINE_SUSPENDED
            }
            // Runs GestureDetectors.detect on the pointer scope it receives, passing a
            // PointerBlock built from the captured function and the two state holders.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = arg as PointerScope
                        val block = PointerBlock(
                            pointerScope,
                            firstCapture as Function2<Any?, Any?, Any?>,
                            secondCapture as MutableValueState,
                            thirdCapture as MutableValueState,
                            2
                        )
                        label = 1
                        if (GestureDetectors.detect(pointerScope, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Carries out one ShareCommand against the state flow in secondCapture, with the
            // command selected by its ordinal.
            3 -> {
                val stateFlow = secondCapture as MutableValueFlow
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Ordinal 0 collects the upstream flow into the state flow, ordinal 1 does
                        // nothing, ordinal 2 resets the state to the captured initial value, and
                        // any other ordinal throws.
                        when ((arg as ShareCommand).ordinal) {
                            0 -> {
                                val upstream = firstCapture as ValueFlow
                                label = 1
                                // The collection runs until the upstream completes or this
                                // coroutine is cancelled; label 1 then only checks the result.
                                if (upstream.collect(stateFlow, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            1 -> {}
                            2 -> {
                                val initialValue = thirdCapture as Float?
                                if (initialValue === FlowOps.MISSING_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                // The state is overwritten with the initial value held in
                                // thirdCapture, and null is passed as the first argument of
                                // updateState.
                                stateFlow.updateState(null, initialValue)
                            }
                            else -> throw UnexpectedBranchException()
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Starts sharing the upstream flow into the state flow according to the captured start
            // mode; one branch handles the EAGER mode, one the ON_DEMAND mode, and one every other
            // mode.
            4 -> {
                val upstream = firstCapture as ValueFlow
                val stateFlow = secondCapture as MutableValueFlow
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val mode = arg as ShareStartMode
                        // In EAGER mode, collection starts immediately without looking at
                        // subscribers, and branch 1 ends the body when it finishes.
                        if (mode === StartModes.EAGER) {
                            label = 1
                            if (upstream.collect(stateFlow, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // Other modes map the stream of subscriber counts through the mode into
                        // ShareCommand values, and each distinct command is then executed by body
                        // 3.
                        if (mode !== StartModes.ON_DEMAND) {
                            val counts = stateFlow.subscriberCount()
                            val transform = CommandTransform(mode, null)
                            val commands = LatestTransformFlow(
                                transform,
                                counts,
                                EmptyCoroutineContext,
                                -2,
                                OverflowStrategy.SUSPEND
                            )
                            val filter = CommandFilterLambda(2, null, 1)
                            // The command stream is filtered and deduplicated, so repeating a
                            // command does not restart the collection or reset the state.
                            val started = FlowOps.distinct(FlowOps.distinct(PredicateFlow(15, commands, filter, false)))
                            // Body 3 is given the upstream, the state flow and the initial value;
                            // because LatestCollector handles each command, a newer command
                            // supersedes the one still running.
                            val onCommand = MergedSuspendLambda(upstream, stateFlow, thirdCapture, null, 3)
                            label = 4
                            val collector = LatestCollector(onCommand, null)
                            val collected = LatestTransformFlow(
                                collector,
                                started,
                                EmptyCoroutineContext,
                                -2,
                                OverflowStrategy.SUSPEND
                            ).withBuffer(EmptyCoroutineContext, 0, OverflowStrategy.SUSPEND)
                                .collect(DiscardingCollector.INSTANCE, this)
                            // The zero-capacity buffer and the discarding collector make this
                            // collection only a driver for side effects; its values are ignored,
                            // and branch 4 ends the body.
                            if (collected === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }
                        // In ON_DEMAND mode, the body suspends until the subscriber count first
                        // becomes positive, then falls through to the unconditional collection
                        // below.
                        val counts = stateFlow.subscriberCount()
                        val predicate = PositiveCountPredicate(2, null)
                        label = 2
                        if (FlowOps.firstMatching(counts, predicate, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    2 -> result.getOrThrow()
                    // Branch 3 is resumed after the ON_DEMAND collection and branch 4 after the
                    // command collection, and both simply finish.
                    3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This collection is reached from ON_DEMAND mode, either directly or through
                // branch 2, once a first subscriber has appeared; it never stops because the count
                // falls.
                label = 3
                if (upstream.collect(stateFlow, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Scrolls the node's content through its scroller with the captured animation state
            // and calculator, and settles the node's pending requests whether the scroll succeeds
            // or fails.
            5 -> {
                val node = firstCapture as ScrollIntoViewNode
                val requests = node.pendingRequests
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The job of the calling scope is passed into the scroll block together
                        // with the node and the state.
                        val job = Tasks.jobOf((arg as TaskScope).context())
                        try {
                            // isAnimating stays true for the whole scroll, and every exit path
                            // below sets it back to false.
                            node.isAnimating = true
                            val scroller = node.scroller
                            val block = IndexedSuspendBlock(
                                secondCapture as ScrollAnimationState,
                                node,
                                thirdCapture as ScrollCalculator,
                                job,
                                null,
                                2
                            )
                            label = 1
                            if (scroller.scroll(1, block, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // If the scroll succeeds, the pending requests are resumed first; the
                            // shared cleanup at the end of the body then runs cancelAll(null).
                            requests.resumeAll()
                        } catch (e: Throwable) {
                            // On failure, the flags are cleared and the exception is rethrown so
                            // that the caller sees it.
                            node.isAnimating = false
                            // Only a CancellationException is passed on as the cause; any other
                            // failure cancels the requests with a null cause.
                            requests.cancelAll(e as? CancellationException)
                            node.trackingFocus = false
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.getOrThrow()
                            requests.resumeAll()
                        } catch (e: Throwable) {
                            node.isAnimating = false
                            requests.cancelAll(e as? CancellationException)
                            node.trackingFocus = false
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This cleanup runs on every normal exit, whether the scroll finished at once or
                // after resuming through branch 1.
                node.isAnimating = false
                requests.cancelAll(null)
                node.trackingFocus = false
                return Unit
            }
            // Runs the tap gesture block on each gesture from the captured pointer scope, passing
            // the scope it receives and the two captured callbacks.
            6 -> {
                val pointerScope = firstCapture as PointerScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg as TaskScope
                        // A new press state is created for each run of this body and handed to the
                        // block.
                        val pressState = PressGestureState(pointerScope)
                        val block = TapGestureBlock(
                            scope,
                            secondCapture as Function3<Any?, Any?, Any?, Any?>,
                            thirdCapture as Function1<Any?, Any?>,
                            pressState,
                            null
                        )
                        label = 1
                        if (GestureLoop.forEachGesture(pointerScope, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Keeps at most one active session in the shared AtomicReference. A new session
            // replaces the old one, the old session's job is cancelled and awaited, and the
            // captured block then runs with the new session's value.
            7 -> {
                val sessions = secondCapture as AtomicReference<Any?>
                val session: ActiveSession
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = arg as TaskScope
                        // The session is tied to the job of the calling scope, and its value comes
                        // from applying the captured factory to that scope.
                        session = ActiveSession(
                            Tasks.jobOf(scope.context()),
                            (firstCapture as Function1<Any?, Any?>).invoke(scope)
                        )
                        // getAndSet makes the new session current before the old one stops, so a
                        // concurrent starter sees this session as the one it must cancel.
                        val previous = sessions.getAndSet(session) as ActiveSession?
                        if (previous != null) {
                            val previousJob = previous.job
                            arg = session
                            label = 1
                            // The previous job is cancelled and then joined, so its work has ended
                            // before this session's block runs; the session is kept in arg for
                            // branch 1.
                            previousJob.cancel(null)
                            if (previousJob.join(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> {
                        session = arg as ActiveSession
                        result.getOrThrow()
                    }
                    2 -> {
                        session = arg as ActiveSession
                        val value = try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            // Освобождает слот, только если эта сессия всё ещё текущая.
                            while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
                            }
                            throw e
                        }
                        while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
                        }
                        return value
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // From this point, the slot is cleared on both success and failure, and what the
                // block returns becomes the result of this body.
                val value = try {
                    val block = thirdCapture as Function2<Any?, Any?, Any?>
                    val sessionValue = session.value
                    arg = session
                    label = 2
                    // If the block suspends, branch 2 later resumes with its result or failure and
                    // performs the same slot clearing.
                    val outcome = block.invoke(sessionValue, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome
                } catch (e: Throwable) {
                    // The loop stops as soon as the CAS succeeds or another session has taken the
                    // slot, so a newer session is never removed.
                    while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
                    }
                    throw e
                }
                while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
                }
                return value
            }
            // Handles a scroll capture request: the handler captures an image for the session
            // within the requested rectangle, and the bounds it returns are passed back as a Rect.
            8 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = arg as ScrollCaptureHandler
                        val session = firstCapture as ScrollCaptureSession
                        val rect = secondCapture as Rect
                        // The rectangle's four edges are copied into IntBounds because that is the
                        // type captureImage accepts.
                        val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captured = ScrollCaptureHandler.captureImage(handler, session, bounds, this)
                        if (captured === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        captured = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The result of captureImage is taken to be the captured bounds; they are
                // converted back to a Rect for the consumer in thirdCapture.
                val bounds = captured as IntBounds
                (thirdCapture as Consumer<Any?>).accept(RectConversions.toRect(bounds))
                return Unit
            }
            // Handles press interaction on the pointer scope it receives, using a press handler
            // built from the guard and state in the first two captures.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = arg as PointerScope
                        val pressHandler = PressHandler(
                            firstCapture as SyncGuard,
                            secondCapture as MutableValueState,
                            null
                        )
                        val callback = StateCallback(thirdCapture as MutableValueState, 3)
                        label = 1
                        val pressState = PressGestureState(pointerScope)
                        // withScope runs the combined block in its own scope, and this body
                        // returns only after that block has finished.
                        val outcome = Tasks.withScope(
                            IndexedSuspendBlock(pointerScope, pressHandler, callback, pressState, null),
                            this
                        )
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Runs the drag block in its own scope, built from the event scope it receives, a
                // captured function, the drag callbacks and the tracker.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val eventScope = arg as EventScope
                        val block = IndexedSuspendBlock(
                            eventScope,
                            firstCapture as Function1<Any?, Any?>,
                            secondCapture as DragCallbacks,
                            thirdCapture as DragTracker,
                            null,
                            6
                        )
                        label = 1
                        if (Tasks.withScope(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Once the drag block has completed, whether at once or after resuming, the body
                // throws UnexpectedBranchException instead of returning a value.
                throw UnexpectedBranchException()
            }
        }
    }
}
