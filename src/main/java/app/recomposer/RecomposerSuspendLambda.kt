/*
 * Packs seven coroutine bodies into one suspend-lambda class, where the index fixed at
 * construction picks which body runs. The bodies cover running a recomposer loop, detecting
 * range-thumb drags, scroll drags, taps, collecting text values for an input session, bringing the
 * cursor into view, and holding a platform input session. invoke calls create to build a fresh
 * copy bound to the new continuation, then starts that copy's invokeSuspend. Captured values ride
 * in the generic slot fields, and label records whether a body is starting or resuming after its
 * single suspension point. updateRange computes new range-slider values for the drag callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recomposer

import android.view.View
import app.callbacks.ScrollDragLambda
import app.callbacks.TextCollectLambda
import app.collections.OrderedSet
import app.collections.SetLinks
import app.coroutines.CoroutineScope
import app.coroutines.CoroutineUtils
import app.coroutines.Job
import app.editing.EditValue
import app.editing.ImeOptions
import app.editing.OffsetTranslator
import app.editing.TextInputService
import app.flags.InputFeatures
import app.geometry.Bounds
import app.gestures.DragCallbacks
import app.gestures.DragController
import app.gestures.DragDirection
import app.gestures.DragGestureLambda
import app.gestures.DragScope
import app.gestures.EndWrapperLambda
import app.gestures.PressScope
import app.gestures.ScrollNode
import app.gestures.StartWrapperLambda
import app.gestures.TapGestureLambda
import app.handlers.ScrollStartLambda
import app.handles.ObserverHandle
import app.input.PointerScope
import app.lambdas.ApplyObserverLambda
import app.lambdas.LambdaFlow
import app.layout.TextRanges
import app.markers.EndMarker
import app.platform.PlatformTextHost
import app.refs.ValueRef
import app.requests.ViewRequester
import app.selection.SelectionController
import app.sets.SetView
import app.slider.DragEndLambda
import app.slider.DragLambda
import app.slider.DragStartLambda
import app.snapshots.GlobalSnapshotAction
import app.snapshots.Snapshots
import app.symbols.NullValues
import app.tasks.SessionLambda
import app.text.TextFieldState
import app.text.TextFields
import app.text.TextLayoutHolder
import app.text.TextLayoutSizes
import app.text.TextValueLambda
import app.textinput.InputConnectionHolder
import app.textinput.InputMethodHelper
import app.textinput.InputRequest
import app.textinput.InputRequestCallback
import app.textinput.InputSession
import app.util.Utils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas sharing one class; [stateIndex] selects which body runs.
 */
class RecomposerSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume position of the state machine: 0 means the body has not started yet and 1 means it is
     * resuming after its one suspending call; any other value makes a body throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in create and invokeSuspend: 0 recomposer, 1 thumb drag, 2 scroll drag, 3
     * tap, 4 text collect, 5 bring into view, and any other value the platform input session.
     */
    @JvmField
    val stateIndex: Int

    /**
     * third, fourth and fifth hold values captured at construction and are never reassigned, so
     * create can copy them into each new instance.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    var second: Any? = null

    /**
     * Usually receives the receiver argument passed to create (a coroutine scope, pointer scope or
     * drag scope); bodies 4 and 5 carry it as a captured value instead, and body 0 reuses it to
     * keep its Job across suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Builds body 0, storing the recomposer, frame clock and effect context in third, fourth and
     * fifth; first is filled later by create.
     */
    constructor(
        recomposer: Recomposer?,
        recomposerFrameClock: RecomposerFrameClock?,
        recomposerEffectContext: RecomposerEffectContext?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 0
        this.third = recomposer
        this.fourth = recomposerFrameClock
        this.fifth = recomposerEffectContext
    }

    /**
     * Builds body 3 with the pointer scope in second and the tap handler, press handler and press
     * scope in third through fifth.
     */
    constructor(
        pointerScope: PointerScope?,
        onGesture: Function3<Any?, Any?, Any?, Any?>?,
        onPress: Function1<Any?, Any?>?,
        pressScope: PressScope?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        stateIndex = 3
        this.second = pointerScope
        this.third = onGesture
        this.fourth = onPress
        this.fifth = pressScope
    }

    /**
     * General form that also fills first, used by bodies 4 and 5, whose create copies the captured
     * first instead of taking the receiver argument.
     */
    constructor(
        second: Any?,
        first: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * General form without first, used by bodies 1, 2 and 6; create then sets first to the
     * receiver value.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        stateIndex: Int
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Each call builds a new instance through create, so one captured template can be started many
     * times without sharing label or slot state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as RecomposerSuspendLambda
        return when (stateIndex) {
            // These bodies return whatever invokeSuspend yields, either a result or
            // COROUTINE_SUSPENDED.
            0, 1, 2, 3, 4, 5 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                // The input-session body is started here, but invoke always reports
                // COROUTINE_SUSPENDED to its caller regardless of what invokeSuspend returned.
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Copies this instance's captured slots into a fresh instance tied to the given completion,
     * casting each slot back to the type its body expects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>?
        when (stateIndex) {
            0 -> {
                val recomposerSuspendLambda = RecomposerSuspendLambda(
                    third as Recomposer?,
                    fourth as RecomposerFrameClock?,
                    fifth as RecomposerEffectContext?,
                    continuation
                )
                // The receiver argument goes into first, where invokeSuspend reads it as the
                // coroutine scope.
                recomposerSuspendLambda.first = value
                return recomposerSuspendLambda
            }
            1 -> {
                val recomposerSuspendLambda = RecomposerSuspendLambda(
                    second as ValueState?,
                    third as ValueState?,
                    fourth as ThumbState?,
                    fifth as Function2<Any?, Any?, Any?>?,
                    continuation,
                    1
                )
                recomposerSuspendLambda.first = value
                return recomposerSuspendLambda
            }
            2 -> {
                val recomposerSuspendLambda = RecomposerSuspendLambda(
                    second as DragController?,
                    third as ScrollNode?,
                    fourth as DragDirection?,
                    fifth as Job?,
                    continuation,
                    2
                )
                recomposerSuspendLambda.first = value
                return recomposerSuspendLambda
            }
            3 -> {
                val recomposerSuspendLambda = RecomposerSuspendLambda(
                    second as PointerScope?,
                    third as Function3<Any?, Any?, Any?, Any?>?,
                    fourth as Function1<Any?, Any?>?,
                    fifth as PressScope?,
                    continuation
                )
                recomposerSuspendLambda.first = value
                return recomposerSuspendLambda
            }
            // Bodies 4 and 5 ignore the receiver argument; their first slot carries the captured
            // value state or edit value.
            4 -> return RecomposerSuspendLambda(
                second as TextFieldState?,
                first as ValueState?,
                third as TextInputService?,
                fourth as SelectionController?,
                fifth as ImeOptions?,
                continuation,
                4
            )
            5 -> return RecomposerSuspendLambda(
                second as ViewRequester?,
                first as EditValue?,
                third as TextFieldState?,
                fourth as TextLayoutHolder?,
                fifth as OffsetTranslator?,
                continuation,
                5
            )
            else -> {
                // Any index not matched above is rebuilt with index 6, so every fallback instance
                // runs the platform input-session body.
                val recomposerSuspendLambda = RecomposerSuspendLambda(
                    second as PlatformTextHost?,
                    third as Function1<Any?, Any?>?,
                    fourth as InputSession?,
                    fifth as InputRequest?,
                    continuation,
                    6
                )
                recomposerSuspendLambda.first = value
                return recomposerSuspendLambda
            }
        }
    }

    /**
     * Dispatches on stateIndex; each body runs once from label 0, suspends at most once with label
     * set to 1, and on resumption reads the outcome from result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stateIndex) {
            0 -> {
                // Runs the recomposer: registers it, waits for the loop, then unregisters it
                val suspended = COROUTINE_SUSPENDED
                // At label 0 the recomposer is registered and the loop started; at label 1 the
                // saved job and observer handle are restored from first and second before cleanup.
                val currentLabel = this.label
                val job: Job
                val observerHandle: ObserverHandle
                var failure: Throwable? = null
                if (currentLabel == 0) {
                    result.getOrThrow()
                    // The Job of the receiving scope identifies this run, so cleanup later clears
                    // runningJob only if it still points to this run.
                    job = CoroutineUtils.job((first as CoroutineScope).coroutineContext)
                    val recomposer = third as Recomposer
                    // All three checks and the assignment happen under the recomposer lock, so two
                    // concurrent starts cannot both see runningJob as null.
                    synchronized(recomposer.lock) {
                        val error = recomposer.error
                        if (error != null) {
                            throw error
                        }
                        // States that compare at or below ShuttingDown count as shut down, so a
                        // recomposer in any of them refuses to start.
                        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runningJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        // Setting runningJob before updateState lets the recomputed state reflect
                        // that a run is active.
                        recomposer.runningJob = job
                        recomposer.updateState()
                    }
                    // The apply observer is added to the global list under the snapshot lock,
                    // replacing the list with a new one instead of mutating it.
                    val observer = ApplyObserverLambda(1, third as Recomposer)
                    Snapshots.advanceGlobal(GlobalSnapshotAction.instance)
                    synchronized(Snapshots.lock) {
                        Snapshots.applyObservers = Snapshots.applyObservers + observer
                    }
                    // Wrapping the observer in a handle lets the cleanup path remove it with a
                    // single dispose call.
                    observerHandle = ObserverHandle(observer)
                    val info = (third as Recomposer).info
                    // Adds this recomposer's info to the ordered set of running recomposers
                    var previous: Any?
                    var updated: OrderedSet
                    // Lock-free append to the shared running set: build a new OrderedSet from the
                    // current value and retry compareAndSet until no other writer changed it in
                    // between.
                    do {
                        val running = Recomposer.runningRecomposers
                        previous = running.value as SetView?
                        updated = previous as OrderedSet
                        val end = EndMarker.instance
                        val hashMap = updated.hashMap
                        if (!hashMap.containsKey(info)) {
                            // Example: adding A to an empty set gives first = last = A with A
                            // linked to the end marker on both sides.
                            if (updated.isEmpty()) {
                                val newMap = hashMap.put(info, SetLinks(end, end))
                                updated = OrderedSet(info, info, newMap)
                            } else {
                                // Appending B after last element A rewrites A's links to (A's
                                // previous, B) and adds B with links (A, end), keeping the first
                                // element and making B the last.
                                val last = updated.lastElement
                                val lastLinks = hashMap.get(last)!! as SetLinks
                                val newMap = hashMap.put(last, SetLinks(lastLinks.previous, info)).put(info, SetLinks(last, end))
                                updated = OrderedSet(updated.firstElement, info, newMap)
                            }
                        }
                        // When info was already present the set is unchanged, so the loop ends
                        // without writing.
                        if (previous === updated) {
                            break
                        }
                        // A null current value is swapped for the NULL marker before
                        // compareAndSet, since the stored value is compared against that marker
                        // instead of null.
                        if (previous == null) {
                            previous = NullValues.NULL
                        }
                    } while (!running.compareAndSet(previous, updated))
                    try {
                        val recomposer = third as Recomposer
                        // The composer list is collected under the lock but refreshed outside it,
                        // so refresh calls do not run while the lock is held.
                        val composers = synchronized(recomposer.lock) {
                            recomposer.collectComposers()
                        }
                        val size = composers.size
                        for (index in 0 until size) {
                            (composers.get(index) as ComposerEntry).refresh()
                        }
                        // The recompose loop runs inside coroutineScope, so this body only
                        // finishes after the loop and any children it launched complete or fail.
                        val loop = RecomposeLoopLambda(fourth as RecomposerFrameClock, fifth as RecomposerEffectContext, null, 0)
                        // Locals do not survive suspension, so the job and observer handle are
                        // parked in first and second for the label 1 path.
                        first = job
                        second = observerHandle
                        this.label = 1
                        // If coroutineScope completes without suspending, execution falls through
                        // to the same cleanup as the resumed path.
                        val scopeResult = CoroutineUtils.coroutineScope(loop, this)
                        if (scopeResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // A label other than 0 or 1 means this instance was resumed without having
                    // been started through invoke.
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = second as ObserverHandle
                    job = first as Job
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs whether the loop ended normally or failed, and the captured failure
                // is rethrown only after unregistering.
                observerHandle.dispose()
                val recomposer = third as Recomposer
                synchronized(recomposer.lock) {
                    // runningJob is cleared only if it still equals this run's job, so a different
                    // job stored there is left in place.
                    if (recomposer.runningJob === job) {
                        recomposer.runningJob = null
                    }
                    recomposer.updateState()
                }
                // Removes this recomposer's info from the shared running set, undoing the
                // compareAndSet append above.
                RecomposerInfo.unregister((third as Recomposer).info)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Body 1 builds start, drag and end callbacks that all call updateRange through
            // onChange with the two value states and the thumb state.
            1 -> {
                // Detects drag gestures on the range thumbs
                var returned: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = first as PointerScope
                    val endState = second as ValueState
                    val startState = third as ValueState
                    val thumb = fourth as ThumbState
                    val onChange = fifth as Function2<Any?, Any?, Any?>
                    // endState and startState are passed in different orders to the start and drag
                    // callbacks, matching the parameter order each of those classes declares.
                    val onDragStart = DragStartLambda(onChange, endState, startState, thumb, scope)
                    val onDragEnd = DragEndLambda(1, thumb)
                    val onDrag = DragLambda(onChange, startState, endState, thumb, scope)
                    this.label = 1
                    val endCallback = DragCallbacks.endCallback
                    val startWrapper = StartWrapperLambda(onDragStart, 0)
                    val endWrapper = EndWrapperLambda(onDragEnd, 0)
                    val startCallback = DragCallbacks.startCallback
                    val ref = ValueRef()
                    // The drag detector is wrapped by detectGestures on the pointer scope; label
                    // is already 1, so a resumption lands in the first branch.
                    var gestureResult = Utils.detectGestures(
                        scope,
                        DragGestureLambda(startCallback, ref, null, startWrapper, onDrag, endCallback, endWrapper, null),
                        this
                    )
                    // A non-suspended result is normalized to Unit, so this body returns either
                    // Unit or COROUTINE_SUSPENDED.
                    if (gestureResult !== suspended) {
                        gestureResult = Unit
                    }
                    if ((if (gestureResult !== suspended) returned else gestureResult) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            // Body 2 runs a scroll drag: the receiver in first is the drag scope, and the node,
            // controller, direction and job come from the captured slots.
            2 -> {
                val direction = fourth as DragDirection
                val node = third as ScrollNode
                val controller = second as DragController
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dragScope = first as DragScope
                    // The drag mode is chosen from the node and direction before dragging starts,
                    // so both handlers see it set.
                    controller.mode = ScrollNode.resolveMode(node, direction)
                    val startHandler = ScrollStartLambda(node, fifth as Job, dragScope, 4)
                    val dragHandler = ScrollDragLambda(node, controller, direction, 4)
                    this.label = 1
                    // The start handler gets the job and drag scope while the drag handler gets
                    // the controller and direction; the body finishes with Unit once drag returns.
                    if (controller.drag(startHandler, dragHandler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Body 3 detects taps: the tap lambda captures the receiver scope so its handlers can
            // launch work there while gestures are read from the pointer scope.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = first as CoroutineScope
                    val pointerScope = second as PointerScope
                    // The press scope and both handlers come from the slots filled by the
                    // dedicated tap constructor.
                    val tapGesture = TapGestureLambda(
                        scope,
                        third as Function3<Any?, Any?, Any?, Any?>,
                        fourth as Function1<Any?, Any?>,
                        fifth as PressScope,
                        null
                    )
                    this.label = 1
                    if (Utils.detectGestures(pointerScope, tapGesture, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Body 4 turns the captured value state into a flow and pushes each value to the input
            // service, selection controller and IME options.
            4 -> {
                // Collects value changes for the text input session, ending it afterwards
                val textState = second as TextFieldState
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                var failure: Throwable? = null
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        // The flow is cold; TextValueLambda reads the value state inside the
                        // producer, so values are only produced while collect runs.
                        val valueLambda = TextValueLambda(first as ValueState, 0)
                        val producer = FlowProducerLambda(valueLambda, null)
                        val flow = LambdaFlow(producer)
                        val collector = TextCollectLambda(
                            textState,
                            third as TextInputService,
                            fourth as SelectionController,
                            fifth as ImeOptions,
                            2
                        )
                        // label is set before collect, so a suspended collection resumes in the
                        // label 1 branch, which records any failure.
                        this.label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The session is ended on both normal completion and failure, but only once
                // collection has finished, not when collect suspends.
                TextFields.endSession(textState)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Body 5 asks the view requester to scroll a box around the selection end into view.
            5 -> {
                // Brings the cursor area into view
                var returned: Any = Unit
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val requester = second as ViewRequester
                    val value = first as EditValue
                    val layoutState = (third as TextFieldState).layoutState
                    val layout = (fourth as TextLayoutHolder).layout
                    val translator = fifth as OffsetTranslator
                    this.label = 1
                    // The selection end is mapped from original to transformed text offsets,
                    // because the layout measures the transformed text.
                    val offset = translator.originalToTransformed(TextRanges.max(value.selection))
                    val bounds: Bounds
                    // Example: with text "abc" and identity mapping, selection end 3 equals the
                    // length, so the next branch uses cursorRect(2), the last character.
                    if (offset < layout.input.text.value.length) {
                        bounds = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layout.cursorRect(offset - 1)
                    } else {
                        val size = TextLayoutSizes.compute(layoutState.style, layoutState.density, layoutState.fontResolver)
                        // The height is taken from the low 32 bits of the packed size value.
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val requestResult = requester.bringIntoView(bounds, this)
                    // Like body 1, this returns COROUTINE_SUSPENDED if bringIntoView suspended and
                    // Unit otherwise.
                    if ((if (requestResult !== suspended) returned else requestResult) === suspended) {
                        returned = suspended
                    }
                }
                return returned
            }
            else -> {
                // Starts a platform input session and keeps it until cancelled
                val session = fourth as InputSession
                val host = second as PlatformTextHost
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = this.label
                // Both branches evaluate to the Throwable that ends the session; this body has no
                // normal completion path.
                val failure: Throwable = if (currentLabel == 0) {
                    result.getOrThrow()
                    val scope = first as CoroutineScope
                    val view: View = host.view
                    val inputMethod = InputMethodHelper(view)
                    val connection = InputConnectionHolder(host.view, InputRequestCallback(fifth as InputRequest?), inputMethod)
                    // The extra session task is launched in the receiver scope only when the
                    // feature flag is on, so it runs alongside the awaited input.
                    if (InputFeatures.enabled) {
                        CoroutineUtils.launch(scope, null, SessionLambda(session, inputMethod, null, 21), 3)
                    }
                    // The optional start callback sees the connection before it is published to
                    // session.current.
                    val onStart = third as Function1<Any?, Any?>?
                    if (onStart != null) {
                        onStart.invoke(connection)
                    }
                    // Publishing the connection makes it the session's current one until the
                    // failure path resets it to null.
                    session.current = connection
                    try {
                        this.label = 1
                        // After awaitInput returns, this body always reports COROUTINE_SUSPENDED
                        // and waits to be resumed with an outcome.
                        host.awaitInput(connection, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                        // A normal resumption is still treated as an end: throwing here routes
                        // every outcome, including cancellation, into the failure value.
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Clearing the current connection before rethrowing keeps a finished session from
                // exposing a stale connection.
                session.current = null
                throw failure
            }
        }
    }

    companion object {
        /**
         * Moves the dragged thumb to [position], keeping a minimum gap to the other thumb.
         */
        @JvmStatic
        fun updateRange(
            scope: PointerScope,
            onChange: Function2<Any?, Any?, Any?>,
            endState: ValueState?,
            startState: ValueState?,
            thumb: Int,
            position: Float
        ) {
            // The width is taken from the high 32 bits of the packed size; example: width 200 and
            // position 50 give fraction 0.25 before clamping to 0..1.
            val fraction = position / (scope.size shr 32).toInt()
            val clamped = Utils.coerceIn(fraction, 0.0f, 1.0f)
            val newStart: Float
            val newEnd: Float
            if (thumb == 0) {
                // The start thumb stays at least 0.002 below the end: with end 0.251, a clamped
                // 0.25 becomes 0.249, and results below 0 become 0.
                val min = Math.min(clamped, (endState!!.value as Number).toFloat() - 0.002f)
                newStart = if (!(min < 0.0f)) min else 0.0f
                newEnd = (endState.value as Number).toFloat()
            } else {
                // For the end thumb the start value is kept and the end is raised to at least
                // start + 0.002, then capped at 1; example: start 0.5 and fraction 0.4 give end
                // 0.502.
                newStart = (startState!!.value as Number).toFloat()
                val max = Math.max(clamped, (startState.value as Number).toFloat() + 0.002f)
                newEnd = if (!(max > 1.0f)) max else 1.0f
            }
            // onChange always receives both values as (start, end), even though only one thumb
            // moved.
            onChange.invoke(newStart, newEnd)
        }
    }
}
