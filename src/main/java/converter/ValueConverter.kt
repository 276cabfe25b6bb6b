/*
 * Turns one input value into a result, choosing the conversion by the id fixed at construction.
 * Most branches rebuild text and paragraph style objects from positional lists. They hand nested
 * fields to the restore functions held by Savers and ParagraphSavers. The other branches do small
 * jobs: character tests, reading rows from a Statement, a bounded random number, drawing under a
 * clip, reading display density, and calls into AddressDao_Impl. The class keeps no state besides
 * the id, so one instance can be called repeatedly.
 */
package converter

import a6.Connection
import a6.Statement
import android.content.Context
import android.util.Log
import b1.ParentSemanticsNode
import c1.AnimatedValue
import co.brivedex.imis.core.database.address.AddressDao_Impl
import e3.Boldness
import e3.Slant
import e3.Synthesis
import h3.LocaleSet
import h3.LocaleValue
import l3.Count
import l3.Curve
import l3.Decoration
import l3.Dim
import l3.Entry2
import l3.Flag
import l3.Indent
import l3.Key
import l3.Measure
import l3.Mode
import l3.Motion
import l3.Shift
import l3.Transform
import l3.Weight
import m3.PackedUnit
import p2.DrawScopeNode
import p2.SemanticsUpdates
import ta.ActionSlot
import u.ColorAnimator
import u.Converters
import u.DrawHelpers
import u.TransformState
import x1.ColorValue
import x1.Colors
import x1.ShadowSpec
import y9.CanvasContext
import java.util.Locale
import kotlin.random.Random

// A saved `false` stands for an absent value in the lists restored below.
class ValueConverter(val id: Int) : ActionSlot<Any?, Any> {
    /**
     * Each branch casts p1 to the shape it expects, so an input of the wrong type throws
     * ClassCastException. A required element that is null makes the !! throw NullPointerException.
     */
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                val tag = p1 as String
                val locale = Locale.forLanguageTag(tag)
                // Locale.forLanguageTag does not reject a malformed tag such as "en_US". It yields
                // the undetermined locale "und", which is logged and still wrapped and returned.
                if (locale.toLanguageTag() == "und") {
                    Log.e(
                        "Locale",
                        "The language tag " + tag +
                            " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    )
                }
                return LocaleValue(locale)
            }

            1 -> {
                val list = p1 as List<*>
                val weight = (list[0] as Weight?)!!.value
                val count = (list[1] as Count?)!!.value
                (list[2] as Flag?)!!
                // Measure takes count first and weight second, the reverse of their order in the
                // list.
                return Measure(count, weight)
            }

            2 -> {
                val list = p1 as List<*>
                // The list layout is kind, payload, start, end, tag. Every element must be
                // non-null.
                val kind = (list[0] as Kind?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                // The kind's ordinal picks the restorer for the payload. A payload of false or
                // null becomes null and then fails the !!, so every kind needs a payload. Ordinal
                // 6 wraps a raw String in TaggedText instead of restoring it.
                return when (kind.ordinal) {
                    0 -> Entry((if (list[1] == false || list[1] == null) null else (Savers.blockSaver.restore as ActionSlot<Any, Any?>).invoke(list[1]!!) as Block)!!, start, end, tag)
                    1 -> Entry((if (list[1] == false || list[1] == null) null else (Savers.spanSaver.restore as ActionSlot<Any, Any?>).invoke(list[1]!!) as Span)!!, start, end, tag)
                    2 -> Entry((if (list[1] == false || list[1] == null) null else (Savers.textSaver.restore as ActionSlot<Any, Any?>).invoke(list[1]!!) as Text)!!, start, end, tag)
                    3 -> Entry((if (list[1] == false || list[1] == null) null else (Savers.text2Saver.restore as ActionSlot<Any, Any?>).invoke(list[1]!!) as Text2)!!, start, end, tag)
                    4 -> Entry((if (list[1] == false || list[1] == null) null else (Savers.linkSaver.restore as ActionSlot<Any, Any?>).invoke(list[1]!!) as Link)!!, start, end, tag)
                    5 -> Entry((if (list[1] == false || list[1] == null) null else (Savers.labelSaver.restore as ActionSlot<Any, Any?>).invoke(list[1]!!) as Label)!!, start, end, tag)
                    6 -> Entry(TaggedText((list[1] as String?)!!), start, end, tag)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> return Text((p1 as String?)!!)
            4 -> return Text2((p1 as String?)!!)
            5 -> {
                val list = p1 as List<*>
                val name = (list[0] as String?)!!
                // The option is optional here: false or null gives a Label with a null option.
                val option = if (list[1] == false || list[1] == null) null else (Savers.optionSaver.restore as ActionSlot<Any, Any?>).invoke(list[1]!!) as Option
                return Label(name, option, null)
            }

            6 -> {
                val list = p1 as List<*>
                val key = (list[0] as Key?)!!.value
                val mode = (list[1] as Mode?)!!.value
                // Only null counts as absent for the unit, and the !! then rejects it. Any other
                // value, including false, goes to unitSaver.
                val unit = (if (list[2] == null) null else Savers.unitSaver.restore.invoke(list[2]!!) as PackedUnit)!!.value
                val indent = if (list[3] == false || list[3] == null) null else (Savers.indentSaver.restore as ActionSlot<Any, Any?>).invoke(list[3]!!) as Indent
                val box = if (list[4] == false || list[4] == null) null else (ParagraphSavers.boxSaver.restore as ActionSlot<Any, Any?>).invoke(list[4]!!) as Box
                val measure = if (list[5] == false || list[5] == null) null else (Savers.measureSaver.restore as ActionSlot<Any, Any?>).invoke(list[5]!!) as Measure
                // Although false is checked, the entry is still required, because a null result
                // fails the !!.
                val entry = (if (list[6] == false || list[6] == null) null else (ParagraphSavers.entry2Saver.restore as ActionSlot<Any, Any?>).invoke(list[6]!!) as Entry2)!!.value
                val dim = (list[7] as Dim?)!!.value
                val motion = if (list[8] == false || list[8] == null) null else (ParagraphSavers.motionSaver.restore as ActionSlot<Any, Any?>).invoke(list[8]!!) as Motion
                return Block(key, mode, unit, indent, box, measure, entry, dim, motion)
            }

            7 -> {
                val list = p1 as List<*>
                // In this list false does not mean absent. It gives the unspecified color, while
                // null throws at the !! and an Int is read as ARGB.
                val color = when (list[0]) {
                    null -> null
                    false -> ColorValue(ColorValue.unspecified)
                    else -> ColorValue(Colors.fromArgb(list[0] as Int))
                }!!.value
                val size = (if (list[1] == null) null else Savers.unitSaver.restore.invoke(list[1]!!) as PackedUnit)!!.value
                val boldness = if (list[2] == false || list[2] == null) null else (Savers.boldnessSaver.restore as ActionSlot<Any, Any?>).invoke(list[2]!!) as Boldness
                // Slant, synthesis and info are taken as stored, without a restorer. Index 5 is
                // never read, and null fills that constructor slot.
                val slant = list[3] as Slant?
                val synthesis = list[4] as Synthesis?
                val info = list[6] as String?
                val spacing = (if (list[7] == null) null else Savers.unitSaver.restore.invoke(list[7]!!) as PackedUnit)!!.value
                val shift = if (list[8] == false || list[8] == null) null else (Savers.shiftSaver.restore as ActionSlot<Any, Any?>).invoke(list[8]!!) as Shift
                val transform = if (list[9] == false || list[9] == null) null else (Savers.transformSaver.restore as ActionSlot<Any, Any?>).invoke(list[9]!!) as Transform
                val locales = if (list[10] == false || list[10] == null) null else (Savers.localeSetSaver.restore as ActionSlot<Any, Any?>).invoke(list[10]!!) as LocaleSet
                // The background follows the same three cases as the color at index 0.
                val background = when (list[11]) {
                    null -> null
                    false -> ColorValue(ColorValue.unspecified)
                    else -> ColorValue(Colors.fromArgb(list[11] as Int))
                }!!.value
                val decoration = if (list[12] == false || list[12] == null) null else (Savers.decorationSaver.restore as ActionSlot<Any, Any?>).invoke(list[12]!!) as Decoration
                val shadow = if (list[13] == false || list[13] == null) null else (Savers.shadowSaver.restore as ActionSlot<Any, Any?>).invoke(list[13]!!) as ShadowSpec
                return Span(color, size, boldness, slant, synthesis, null, info, spacing, shift, transform, locales, background, decoration, shadow, 49184)
            }

            8 -> {
                val list = p1 as List<*>
                // Index 1 must be a non-null MatchMode even though only the flag reaches Box.
                val flag = (list[0] as Boolean?)!!
                (list[1] as MatchMode?)!!
                return Box(flag)
            }

            9 -> return Entry2(p1 as Int)
            10 -> {
                val list = p1 as List<*>
                val curve = (list[0] as Curve?)!!.value
                val enabled = (list[1] as Boolean?)!!
                return Motion(curve, enabled)
            }
            // nextInt(0x7FFF0000) gives 0 to 0x7FFEFFFF, and adding 65536 shifts this to 65536 up
            // to 0x7FFFFFFF. The result is never below 65536 and never overflows Int.
            11 -> return Random.nextInt(0x7FFF0000) + 65536
            12 -> return p1 == null
            // Returns the step result unchanged.
            13 -> return (p1 as Statement).step()
            14 -> {
                val statement = p1 as Statement
                // Steps until step returns false, keeping column 0 of each row as an Int. The
                // toInt truncates Longs outside Int range, and a statement with no rows yields an
                // empty list.
                return buildList { while (statement.step()) add(statement.getLong(0).toInt()) }
            }
            15 -> return Unit
            16 -> {
                val node = p1 as ParentSemanticsNode
                // The node is disabled before invalidation so that the update sees the new state.
                node.enabled = false
                SemanticsUpdates.invalidate(node)
                return false
            }
            17 -> {
                val scope = p1 as DrawScopeNode
                val context = scope.canvasDrawScope.context
                // The size is kept so it can be restored after drawing.
                val previousSize = context.size()
                // Saving here pairs with the restore in the finally block, so the clip cannot
                // outlive this draw even if draw throws.
                context.canvas().save()
                try {
                    ((context.transform as TransformState).context as CanvasContext).canvas()
                        .clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    scope.draw()
                } finally {
                    DrawHelpers.restore(context, previousSize)
                }
                return Unit
            }
            // The animated value starts at the given float and uses the shared float spec.
            18 -> return AnimatedValue(ColorAnimator(p1 as Float, Converters.floatSpec, null, 12))
            19 -> return 1.0f
            // Density is read from the Context's current display metrics on each call.
            20 -> return (p1 as Context).resources.displayMetrics.density
            // Ids 21 and 22 run the same test, as do 24 and 25.
            21 -> return p1 as Char == '-'
            22 -> return p1 as Char == '-'
            // The date-time separator is accepted in either case.
            23 -> return p1 as Char == 'T' || p1 as Char == 't'
            24 -> return p1 as Char == ':'
            25 -> return p1 as Char == ':'
            // Only ASCII digits match; other Unicode digits are rejected.
            26 -> return p1 as Char in '0'..'9'
            27 -> return AddressDao_Impl.readAll(p1 as Connection)
            28 -> return AddressDao_Impl.readOne(p1 as Connection)
            else -> return AddressDao_Impl.clearAll(p1 as Connection)
        }
    }
}
