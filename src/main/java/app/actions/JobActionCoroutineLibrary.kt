// Out of the build (README): actions 0 and 6-27 of JobActionCoroutine.invoke, library lambdas
// (popup position, pointer input, text cursor, ripple ...) that the shrinker merged into the class.
// Nothing in the program reaches them; moved here unchanged.
            0 -> {
                // Re-checks the on-screen position every frame and reacts when it moved.
                val scope = argument as CoroutineScope
                val popup = subject as l2.x_2
                // The loop has no delay of its own. It ends only when the scope stops being active
                // or when the check below throws.
                while (scope.isActive) {
                    // A context that holds an element under o1.q1_2.d ends the loop with
                    // ClassCastException before any position is read.
                    if (coroutineContext[o1.q1_2.d] != null) {
                        throw ClassCastException()
                    }
                    // This call on the context-derived object comes before each read, so every
                    // comparison follows one round of it.
                    d0.d_2.B(coroutineContext).o(l2.c_2.g)
                    // popup.D is one array reused across rounds. The old coordinates are copied
                    // out before getLocationOnScreen overwrites it in place.
                    val location = popup.D
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.o.getLocationOnScreen(location)
                    // Example: stored (10, 40) and the view now at (10, 52) gives oldY 40 != 52,
                    // so popup.j() runs. The array keeps (10, 52) for the next round.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.j()
                    }
                }
            }
            6 -> {
                (receiver as q.i_2).a(subject as q.f)
            }
            7 -> {
                (receiver as q.i_2).a(subject as q.g_2)
            }
            8 -> {
                val pointerScope = argument as h1.c0_2
                val target = subject as n.q_2
                // coroutineScope returns only after every child started by the block has finished.
                coroutineScope(
                    d0.x1_2(pointerScope, n.p_2(target, null), b1.c_2(15, target), p.m0_2(pointerScope), null)
                )
            }
            9 -> {
                a.a_2.k(argument as h1.c0_2, n.e_2(subject as n.f, null, 0))
            }
            10 -> {
                a.a_2.k(argument as h1.c0_2, n.e_2(b1.c_2(22, subject as o.l_2), null, 1))
            }
            11 -> {
                val node = argument as o1.r1_2
                val owner = subject as o1.u0_2
                // Nothing in the block resumes the continuation, so this suspends until it is
                // cancelled. Cancellation then runs the b2.l_2 handler with node and owner.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val session = owner.e
                    val input = session.a
                    // input.b() runs before session.b is replaced with the object built from the
                    // same session and input.
                    input.b()
                    session.b.set(c2.f0_2(session, input))
                    continuation.invokeOnCancellation(b2.l_2(node, 19, owner))
                }
            }
            12 -> {
                val recomposer = receiver as d0.a2_2
                val view = subject as View
                // The finally part runs whether the call returns, throws or is cancelled.
                try {
                    n4.s_2.e(recomposer.r, d0.u1_2(2, null, 0))
                } finally {
                    // Clears the view's composition context only if it still points here.
                    if (o1.y2_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            13 -> {
                (receiver as n4.z_2).b(o1.v2(0, subject as o1.t1_2))
            }
            14 -> {
                (subject as n4.f).h(argument)
            }
            15 -> {
                val pointerScope = argument as h1.c0_2
                // One tracker is shared by first, second and last, so all three see the same
                // recorded input.
                val tracker = i1.c_2()
                val state = subject as p.y0_2
                val first = f2.b_2(state, 3, tracker)
                val second = b2.l_2(tracker, 24, state)
                // start and end differ only in the 0 or 1 passed with the same state.
                val start = p.c0_2(state, 0)
                val end = p.c0_2(state, 1)
                val last = a0.x_2(tracker, 8, state)
                coroutineScope(p.b0_2(state, pointerScope, first, second, start, end, last, null))
            }
            16 -> {
                val list = ArrayList<Any?>()
                val flow = (receiver as q.i_2).a
                n4.r_2.k(flow, n4.c_2(list, 2, subject as d0.b1_2))
            }
            17 -> {
                val node = receiver as s.g_2
                var responder: s.a_2? = null
                // A responder is looked up only when node.p_3 and node.d.p_3 both hold. The
                // fallback s.h_2(node) is used when the lookup gives null; otherwise responder
                // stays null and nothing is called.
                if (node.p_3) {
                    if (node.d.p_3) {
                        responder = n1.e0_2.i(node, s.g_2.s) as s.a_2?
                        if (responder == null) {
                            responder = s.h_2(node)
                        }
                    }
                    if (responder != null) {
                        responder.f0(n1.e0_2.r(node), subject as n.h_2)
                    }
                }
            }
            18 -> {
                val owner = receiver as t1.d_2
                val animation = owner.e
                // Passes the negated current value. Example: a value of 0.4 passes -0.4. The flag
                // is then cleared and the subject run, in that order.
                animation.b(0.0f - animation.b)
                owner.c.a_3.value = false
                (subject as Runnable).run()
            }
            19 -> {
                p.q1_2.d(receiver as h1.c0_2, u.n_2(subject as y.e0_2, 1))
            }
            20 -> {
                a.a_2.k(argument as h1.c0_2, v.a_2(subject as v.b_2, null))
            }
            21 -> {
                d0.d_2.B(coroutineContext).o(d0.x0_2(w.a_2.f, 0))
                // A null result returns early, after the wait on the line above has already
                // happened.
                val flow = (receiver as w.c_2).i() ?: return
                n4.r_2.k(flow as n4.r_2, o1.v2(1, subject as w.o_2))
            }
            22 -> {
                // Toggles between 1 and 0 every 500 ms until cancelled, ending at 0.
                val blink = subject as w.i_2
                // The previous job is cancelled and joined first. The join waits until it has
                // finished, including its own finally, so two blink loops never write at once.
                val previous = receiver as Job?
                if (previous != null) {
                    previous.cancel()
                    previous.join()
                }
                try {
                    // The loop has no exit of its own. It ends when delay throws on cancellation,
                    // and the finally then sets 0.
                    while (true) {
                        blink.b.i(1.0f)
                        delay(500L)
                        blink.b.i(0.0f)
                        delay(500L)
                    }
                } finally {
                    blink.b.i(0.0f)
                }
            }
            23 -> {
                o1.y1_2.a(receiver as w.p_2, subject as m.e_2)
            }
            24 -> {
                (argument as h1.c0_2).y0(n.e_2(subject as a4.c_2, null, 2))
            }
            25 -> {
                coroutineScope(u.t0_2(argument as h1.c0_2, subject as u.y0_2, null))
            }
            26 -> {
                val scope = argument as CoroutineScope
                val owner = subject as z.p_2
                n4.r_2.k(owner.q.a, n4.c_2(owner, 5, scope))
            }
            else -> {
                // Every kind not listed above lands here and must carry these receiver and subject
                // types, or the casts throw.
                val animatable = (receiver as h1.w_2).c as m.c_2
                m.c_2.b(animatable, 0.0f, subject as m.k_2)
            }
