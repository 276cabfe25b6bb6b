/*
 * Builds a snackbar in layers. SnackbarWithTheme settles the shape and colors, taking them from
 * the caller or from theme tokens, and calls SnackbarWithModifier. SnackbarWithModifier hands a
 * SnackbarBodyContent body to SurfaceLayout.surface. SnackbarContent lays out one row of tagged
 * boxes: text, an optional action and an optional dismiss action. Each function packs
 * per-parameter change bits into dirty, branches on P, and leaves a recompose object holding its
 * arguments in the scope returned by s(), when there is one.
 */
package app.ui.lambdas

/**
 * Snackbar layout and its composable entry points.
 */
object SnackbarDefaults {
    const val maxSnackbarWidth = 600f
    const val snackbarMinHeightWithMultipleLines = 30f
    const val snackbarPadding = 16f
    const val contentSpacing = 8f
    const val snackbarTopSpacing = 6f
    /**
     * Bound to contentSpacing, so both are 8f and change together.
     */
    const val fraction = contentSpacing

    /**
     * slotTable fills the "text" box, rowScope the optional "action" box and dismissAction the
     * optional "dismissAction" box. obj and element are the content colors of the last two, and
     * differentialScheme is the action's text style.
     */
    @JvmStatic
    fun SnackbarContent(
        slotTable: m1.d_2,
        rowScope: ta.e_2?,
        dismissAction: ta.e_2?,
        differentialScheme: a3.q0_2,
        obj: Long,
        element: Long,
        composer: e1.o_2,
        changed: Int,
    ) {
        val composerImpl = composer as e1.t_2
        composerImpl.Z(-931325388)
        // Each parameter gets a three-bit group, starting at bit 1. The group holds its middle
        // value (4, 32, 256, ...) when the composer reports a change, and its low value (2, 16,
        // 128, ...) otherwise. All six groups are ORed in even when changed already holds bits for
        // them.
        val dirty = changed or
            (if (composerImpl.i(slotTable)) 4 else 2) or
            (if (composerImpl.i(rowScope)) 32 else 16) or
            (if (composerImpl.i(dismissAction)) 256 else 128) or
            (if (composerImpl.g(differentialScheme)) 2048 else 1024) or
            (if (composerImpl.f(obj)) 16384 else 8192) or
            (if (composerImpl.f(element)) 131072 else 65536)
        // 0x12493 keeps bit 0 and each group's low bit, and 74898 is 0x12492. With changed 0 and
        // no change reported, dirty is 2+16+128+1024+8192+65536 = 74898, so P gets false. Any
        // reported change swaps a low bit for a middle one, and P gets true.
        if (composerImpl.P(dirty and 1, (0x12493 and dirty) != 74898)) {
            // End padding is contentSpacing only when there is no dismiss box.
            val endPadding = if (dismissAction == null) contentSpacing else 0f
            val base = q1.o_2.b
            val rowModifier = androidx.compose.foundation.layout.a_2.o(base, snackbarPadding, 0.0f, endPadding, 0.0f, 10)
            // The row policy is made once. When M() yields e1.n_2.a, a new
            // SnackbarMeasurePolicy(1) goes to i0; later passes reuse the value M() returned.
            var remembered = composerImpl.M()
            if (remembered === e1.n_2.a) {
                remembered = SnackbarMeasurePolicy(1)
                composerImpl.i0(remembered)
            }
            val rowPolicy = remembered as n2.q0_2
            // Every node here is emitted the same way: b0, then l(nodeFactory) if S is true or l0
            // otherwise. Next come the policy, locals, key hash and modifier, each written through
            // e1.b_2.A with its p2.j_2 setter, and q(true) follows the node's content. The key
            // hash is written only when S is true or M() differs from it.
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.m()
            val rowMaterialized = q1.a_2.c(composerImpl, rowModifier)
            val nodeFactory = p2.j_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = p2.j_2.f
            e1.b_2.A(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = p2.j_2.e
            e1.b_2.A(composerImpl, rowLocals, setLocals)
            val setCompositeKeyHash = p2.j_2.g
            if (composerImpl.S || composerImpl.M() != rowKeyHash) {
                h8.b0_2.s(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = p2.j_2.d
            e1.b_2.A(composerImpl, rowMaterialized, setModifier)

            // Only the text box gets snackbarTopSpacing (6f). The three boxes differ by their
            // string tags and share boxAlignment.
            val textModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.ui.layout.a_2.c(base, "text"),
                0.0f,
                snackbarTopSpacing,
                1,
            )
            val boxAlignment = q1.c_2.d
            val textPolicy = c0.m_2.d(boxAlignment, false)
            val textKeyHash = composerImpl.T.hashCode()
            val textLocals = composerImpl.m()
            val textMaterialized = q1.a_2.c(composerImpl, textModifier)
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            e1.b_2.A(composerImpl, textPolicy, setMeasurePolicy)
            e1.b_2.A(composerImpl, textLocals, setLocals)
            if (composerImpl.S || composerImpl.M() != textKeyHash) {
                h8.b0_2.s(textKeyHash, composerImpl, textKeyHash, setCompositeKeyHash)
            }
            e1.b_2.A(composerImpl, textMaterialized, setModifier)
            // dirty and 0xe gives slotTable only its own group, bits 1–3.
            slotTable.invoke(composerImpl, dirty and 0xe)
            composerImpl.q(true)

            // Both branches open a group with Y under a distinct key and end it with q(false). The
            // group count therefore matches whether or not rowScope is null, and the dismiss block
            // does the same.
            if (rowScope != null) {
                composerImpl.Y(-1014168049)
                val actionModifier = androidx.compose.ui.layout.a_2.c(base, "action")
                val actionPolicy = c0.m_2.d(boxAlignment, false)
                val actionKeyHash = composerImpl.T.hashCode()
                val actionLocals = composerImpl.m()
                val actionMaterialized = q1.a_2.c(composerImpl, actionModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                e1.b_2.A(composerImpl, actionPolicy, setMeasurePolicy)
                e1.b_2.A(composerImpl, actionLocals, setLocals)
                if (composerImpl.S || composerImpl.M() != actionKeyHash) {
                    h8.b0_2.s(actionKeyHash, composerImpl, actionKeyHash, setCompositeKeyHash)
                }
                e1.b_2.A(composerImpl, actionMaterialized, setModifier)
                // rowScope runs under two provided values: content color x1.q(obj) and text style
                // differentialScheme. Its flags are 8 plus its own group at bits 4–6, so a
                // reported change gives 8 or 32 = 40.
                e1.b_2.b(
                    arrayOf<e1.a2_2>(
                        ContentColorLocal.local.a(x1.q(obj)),
                        TextStyleLocal.local.a(differentialScheme),
                    ),
                    rowScope,
                    composerImpl,
                    8 or (dirty and 0x70),
                )
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.Y(-1013852841)
                composerImpl.q(false)
            }

            if (dismissAction != null) {
                composerImpl.Y(-1013804481)
                val dismissModifier = androidx.compose.ui.layout.a_2.c(base, "dismissAction")
                val dismissPolicy = c0.m_2.d(boxAlignment, false)
                val dismissKeyHash = composerImpl.T.hashCode()
                val dismissLocals = composerImpl.m()
                val dismissMaterialized = q1.a_2.c(composerImpl, dismissModifier)
                composerImpl.b0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                e1.b_2.A(composerImpl, dismissPolicy, setMeasurePolicy)
                e1.b_2.A(composerImpl, dismissLocals, setLocals)
                if (composerImpl.S || composerImpl.M() != dismissKeyHash) {
                    h8.b0_2.s(dismissKeyHash, composerImpl, dismissKeyHash, setCompositeKeyHash)
                }
                e1.b_2.A(composerImpl, dismissMaterialized, setModifier)
                // The dismiss box gets only a content color, taken from element. Its group sits at
                // bits 7–9, and shr 3 moves it to bits 4–6: a reported change of 256 becomes 32,
                // giving 40.
                e1.b_2.a(
                    ContentColorLocal.local.a(x1.q(element)),
                    dismissAction,
                    composerImpl,
                    8 or ((dirty shr 3) and 0x70),
                )
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.Y(-1013535401)
                composerImpl.q(false)
            }
            composerImpl.q(true)
        } else {
            composerImpl.S()
        }
        // Runs on both paths; the recompose object gets the original changed, not dirty.
        val restartScope = composerImpl.s()
        if (restartScope != null) {
            restartScope.d = SnackbarContentRecompose(
                slotTable,
                rowScope,
                dismissAction,
                differentialScheme,
                obj,
                element,
                changed,
            )
        }
    }

    /**
     * Wraps a body made from action, content, dismissAction and their two content colors in
     * SurfaceLayout.surface. The surface itself takes modifier, shape, containerColor and
     * contentColor.
     */
    @JvmStatic
    fun SnackbarWithModifier(
        modifier: q1.r_2,
        action: ta.e_2?,
        dismissAction: ta.e_2?,
        shape: x1.k0_2,
        containerColor: Long,
        contentColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
        content: m1.d_2,
        composer: e1.o_2,
        changed: Int,
    ) {
        val composerImpl = composer as e1.t_2
        composerImpl.Z(-1218779924)
        // A group the caller already set in changed is kept, and only zero groups are filled from
        // the composer. Ten groups start at bits 1, 4, ..., 28, and the fourth covers a constant
        // false.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(action)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(dismissAction)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(shape)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(containerColor)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(contentColor)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(actionContentColor)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(dismissActionContentColor)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
        }
        // Same test over ten groups. 306783378 is 0x12492492, so P gets false only when bit 0 is
        // clear and every group holds its low bit.
        if (composerImpl.P(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composerImpl.U()
            // With bit 0 of changed set and y() false, S() runs between U() and r().
            if ((changed and 1) != 0 && !composerImpl.y()) {
                composerImpl.S()
            }
            composerImpl.r()
            val elevation = d1.u0_2.d
            val body = m1.i_2.d(
                -1343524879,
                SnackbarBodyContent(action, content, dismissAction, actionContentColor, dismissActionContentColor),
                composerImpl,
            )
            // shifted moves caller groups into the surface's parameter order. Shape's bits 13–15
            // go to 4–6, containerColor's 16–18 to 7–9 and contentColor's 19–21 to 10–12, while
            // dirty and 0xe keeps modifier at 1–3. A changed shape, 16384, arrives as 32.
            val shifted = dirty shr 9
            SurfaceLayout.surface(
                modifier,
                shape,
                containerColor,
                contentColor,
                0.0f,
                elevation,
                null,
                body,
                composerImpl,
                (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                80,
            )
        } else {
            composerImpl.S()
        }
        val restartScope = composerImpl.s()
        if (restartScope != null) {
            restartScope.d = SnackbarWithModifierRecompose(
                modifier,
                action,
                dismissAction,
                shape,
                containerColor,
                contentColor,
                actionContentColor,
                dismissActionContentColor,
                content,
                changed,
            )
        }
    }

    /**
     * Shows snackbarData through SnackbarWithModifier with no action and no dismiss action. It
     * uses either the caller's modifier, shape and colors or ones read through ThemeShapes and
     * ThemeColors.
     */
    @JvmStatic
    fun SnackbarWithTheme(
        snackbarData: SnackbarMessage,
        modifier: q1.r_2,
        shape: x1.k0_2,
        containerColor: Long,
        contentColor: Long,
        actionColor: Long,
        actionContentColor: Long,
        dismissActionContentColor: Long,
        composer: e1.o_2,
        changed: Int,
    ) {
        val composerImpl = composer as e1.t_2
        composerImpl.Z(274621471)
        // Only snackbarData is compared through the composer. The modifier and shape groups get
        // the constant 0x1b0, and each color group absent from changed gets its low bit without
        // its value being compared.
        val dataDirty: Int = if ((changed and 6) == 0) {
            (if (composerImpl.g(snackbarData)) 4 else 2) or changed
        } else {
            changed
        }
        var dirty = dataDirty or 0x1b0
        if ((changed and 0xc00) == 0) {
            // 0x5b0 is 0x1b0 plus 0x400, the low bit of group 10–12, so starting again from
            // dataDirty loses nothing.
            dirty = dataDirty or 0x5b0
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or 0x10000
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or 0x80000
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or 0x400000
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or 0x2000000
        }
        // These hold the values actually used, so the restart object receives the theme values
        // whenever they were applied.
        var currentContainerColor = containerColor
        var currentContentColor = contentColor
        var currentActionColor = actionColor
        var currentActionContentColor = actionContentColor
        var currentDismissActionContentColor = dismissActionContentColor
        val currentModifier: q1.r_2
        val currentShape: x1.k0_2
        if (composerImpl.P(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composerImpl.U()
            val defaultsDirty: Int
            // Bit 0 of changed with y() false keeps the caller's modifier and shape. Otherwise the
            // modifier becomes q1.o_2.b, and the shape and all five colors come from tokens. Both
            // paths mask with 0xf00003ff, keeping bits 0–9 and 28–31.
            if ((changed and 1) != 0 && !composerImpl.y()) {
                composerImpl.S()
                defaultsDirty = dirty and 0xf00003ff.toInt()
                currentModifier = modifier
                currentShape = shape
            } else {
                // Defaults come from the current theme
                currentShape = ThemeShapes.fromToken(d1.u0_2.e, composerImpl)
                currentContainerColor = ThemeColors.fromToken(d1.u0_2.c, composerImpl)
                currentContentColor = ThemeColors.fromToken(d1.u0_2.g, composerImpl)
                val actionToken = d1.u0_2.a
                currentActionColor = ThemeColors.fromToken(actionToken, composerImpl)
                currentActionContentColor = ThemeColors.fromToken(actionToken, composerImpl)
                currentDismissActionContentColor = ThemeColors.fromToken(d1.u0_2.f, composerImpl)
                currentModifier = q1.o_2.b
                defaultsDirty = dirty and 0xf00003ff.toInt()
            }
            composerImpl.r()
            composerImpl.Y(-663517017)
            composerImpl.q(false)
            composerImpl.Y(-662974393)
            composerImpl.q(false)
            // The flags shift defaultsDirty bits 7–9 into group 10–12 and fill group 28–30.
            // SnackbarWithModifier therefore skips its own check for those two groups and fills
            // every other group itself.
            SnackbarWithModifier(
                androidx.compose.foundation.layout.a_2.k(currentModifier, 12f),
                null,
                null,
                currentShape,
                currentContainerColor,
                currentContentColor,
                currentActionContentColor,
                currentDismissActionContentColor,
                m1.i_2.d(-1266389126, SnackbarDataContent(snackbarData, 1), composerImpl),
                composerImpl,
                ((defaultsDirty shl 3) and 0x1c00) or 0x30000000,
            )
        } else {
            composerImpl.S()
            currentModifier = modifier
            currentShape = shape
        }
        val restartScope = composerImpl.s()
        if (restartScope != null) {
            restartScope.d = SnackbarWithThemeRecompose(
                snackbarData,
                currentModifier,
                currentShape,
                currentContainerColor,
                currentContentColor,
                currentActionColor,
                currentActionContentColor,
                currentDismissActionContentColor,
                changed,
            )
        }
    }
}
