// Stand-in for the shop API (tests and the start command): wallet balance and history, banks, and wallet top-up through the bank gateway stand-in.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap

/** One wallet movement; [amount] is positive for money in, negative for money out. */
class WalletTransaction(
    val id: Int,
    val userId: Int,
    val amount: Long,
    val type: String,
    val description: String,
    val createdAt: String,
    val balanceAfter: Long,
)

/** A top-up sent to the bank gateway; only [WalletLedger.markPaid] or [WalletLedger.markFailed] settle it. */
class WalletCharge(val id: Int, val userId: Int, val amount: Long, val bankCode: String, val deepLink: String?) {
    var status = "UNPAID"
}

/**
 * The wallet's books: charges waiting at the gateway and each user's movements. The balance itself
 * is [StubUser.walletInventory], which every movement keeps in step. Tests reach it as
 * `server.wallet`.
 */
class WalletLedger(private val state: StubState) {
    val charges = mutableListOf<WalletCharge>()
    val transactions = mutableListOf<WalletTransaction>()
    private var nextChargeId = 1
    private var nextTransactionId = 1

    fun history(userId: Int): List<WalletTransaction> = transactions.filter { it.userId == userId }.sortedByDescending { it.id }

    fun newCharge(user: StubUser, amount: Long, bankCode: String, deepLink: String?): WalletCharge =
        WalletCharge(nextChargeId++, user.id, amount, bankCode, deepLink).also { charges += it }

    /** The last charge of [userId], e.g. the one a test is about to pay. */
    fun lastCharge(userId: Int? = null): WalletCharge? = synchronized(state) {
        charges.lastOrNull { userId == null || it.userId == userId }
    }

    /**
     * Adds [amount] (negative to take money out) to the user's balance and records it. A debit
     * larger than the balance is refused and returns null.
     */
    fun record(user: StubUser, amount: Long, type: String, description: String): WalletTransaction? = synchronized(state) {
        if (amount < 0 && user.walletInventory + amount < 0) return null
        user.walletInventory += amount
        val now = LocalDateTime.now(state.zone).withNano(0).format(DATE)
        WalletTransaction(nextTransactionId++, user.id, amount, type, description, now, user.walletInventory)
            .also { transactions += it }
    }

    /**
     * The test's stand-in for a paid bank page: credits the wallet once and returns the app's
     * deep link with `success=1` (null when the charge sent none).
     */
    fun markPaid(chargeId: Int): String? = settle(chargeId, paid = true)

    /** A cancelled bank page: nothing is credited; returns the deep link with `success=0`. */
    fun markFailed(chargeId: Int): String? = settle(chargeId, paid = false)

    private fun settle(chargeId: Int, paid: Boolean): String? = synchronized(state) {
        val charge = charges.firstOrNull { it.id == chargeId } ?: error("No wallet charge $chargeId")
        check(charge.status == "UNPAID") { "Wallet charge $chargeId is already ${charge.status}" }
        val user = state.users[charge.userId] ?: error("No user ${charge.userId}")
        charge.status = if (paid) "PAID" else "FAILED"
        val message = if (paid) {
            record(user, charge.amount, "deposit", "Wallet top-up #${charge.id}")
            "Your wallet was topped up by ${charge.amount}."
        } else {
            "The payment was cancelled."
        }
        charge.deepLink?.let {
            val sep = if ('?' in it) '&' else '?'
            "$it${sep}success=${if (paid) 1 else 0}&message=${URLEncoder.encode(message, "UTF-8").replace("+", "%20")}"
        }
    }

    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}

private val ledgers = WeakHashMap<StubState, WalletLedger>()

/** The wallet books of this state, made on first use. */
val StubState.wallet: WalletLedger
    get() = synchronized(ledgers) { ledgers.getOrPut(this) { WalletLedger(this) } }

/** Tests settle bank payments through this: `server.wallet.markPaid(id)`. */
val StubShopServer.wallet: WalletLedger get() = state.wallet

/**
 * `wallet/transactions` (balance and history), `payment/banks` (the gateways on offer),
 * `payment/wallet/charge` (starts a top-up and answers the gateway page's URL) and that page,
 * `gateway/wallet/{id}`, which reports the charge's state and never pays it.
 */
class WalletRoutes(private val state: StubState, private val baseUrl: () -> String) {
    private val ledger get() = state.wallet

    fun install(r: Router) {
        r.get("wallet/transactions", auth = true) { req ->
            val user = req.user!!
            Envelope.ok(buildJsonObject {
                put("wallet_inventory", user.walletInventory)
                put("transactions", buildJsonArray { ledger.history(user.id).forEach { add(transactionJson(it)) } })
            })
        }
        r.get("payment/banks") {
            Envelope.ok(buildJsonObject { put("banks", buildJsonArray { state.list("banks").forEach { add(bankJson(it)) } }) })
        }
        r.post("payment/wallet/charge", auth = true, handler = ::charge)
        r.get("gateway/wallet/{id}") { req ->
            val charge = ledger.charges.firstOrNull { it.id == req.intParam("id") }
                ?: return@get Envelope.notFound("Payment not found.")
            Envelope.ok(buildJsonObject {
                put("charge_id", charge.id)
                put("amount", charge.amount)
                put("bank", charge.bankCode)
                put("status", charge.status)
            }, if (charge.status == "UNPAID") "Waiting for payment." else null)
        }
    }

    private fun charge(req: Request): Reply {
        val body = req.json
        val price = body.long("price")
        val banks = state.list("banks")
        val code = body.str("bank_unique_code")?.takeIf { it.isNotBlank() }
        val errors = buildMap {
            if (price == null || price <= 0) put("price", "Enter an amount above zero.")
            if (code == null && banks.size != 1) put("bank_unique_code", "Choose a bank.")
            if (code != null && banks.none { it.str("unique_code") == code }) put("bank_unique_code", "This bank is not available.")
        }
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        val bank = code ?: banks.single().str("unique_code").orEmpty()
        val charge = ledger.newCharge(req.user!!, price!!, bank, body.str("deep_link"))
        return Envelope.ok(
            buildJsonObject {
                put("bank_url", "${baseUrl()}gateway/wallet/${charge.id}")
                put("message", "Continue at the bank's page.")
            },
        )
    }

    private fun transactionJson(t: WalletTransaction): JsonObject = buildJsonObject {
        put("id", t.id)
        put("amount", t.amount)
        put("type", t.type)
        put("type_label", if (t.amount >= 0) "Deposit" else "Withdrawal")
        put("description", t.description)
        put("created_at", t.createdAt)
        put("balance_after", t.balanceAfter)
    }

    /** BankDto reads `type` as a number; the seed's word for it is not sent. */
    private fun bankJson(b: JsonObject): JsonObject = buildJsonObject {
        put("id", b.int("id"))
        put("title", b.str("title"))
        put("unique_code", b.str("unique_code"))
        put("logo", b.str("logo"))
        put("type", b.int("type"))
    }
}
