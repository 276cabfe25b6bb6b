package app.ui.lambdas

// Composable body with two variants: variant 0 renders the shared step content for the host,
// variant 1 renders the host's label as text.
class StepInvoker(
    val host: StepHost,
    val variant: Int,
) : Function2<e1.o_2, Int, Unit> {
    override fun invoke(c: e1.o_2, changed2: Int) {
        when (variant) {
            // P receives bit 0 of changed2 and whether its low two bits differ from 2. When P
            // returns false, only S runs and nothing is drawn.
            0 -> if ((c as e1.t_2).P(changed2 and 1, (changed2 and 3) != 2)) {
                StepLambdas.content.invoke(host, c, 0)
            } else {
                c.S()
            }
            else -> if ((c as e1.t_2).P(changed2 and 1, (changed2 and 3) != 2)) {
                TextComposables.text(host.label.text, null, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
            } else {
                c.S()
            }
        }
    }
}
