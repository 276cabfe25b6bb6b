// Stand-in for the shop API (tests and the start command): blog, notifications, support (content, FAQs, chat, contact us) and surveys.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDateTime
import java.util.IdentityHashMap

/** One support chat message of a user's conversation. */
class StubChatMessage(
    val id: Int,
    val message: String,
    val file: String?,
    val fileType: String?,
    /** "me" for the customer (what the app compares with), "support" for the shop. */
    val side: String,
    val createdAt: String,
) {
    var isSeen = false
}

/** One contact-us form as received. */
class StubContactMessage(
    val id: Int,
    val userId: Int?,
    val subject: String,
    val message: String,
    val email: String,
    val mobile: String,
    val name: String,
    val lastname: String,
    /** File name of the attachment, if one was sent. */
    val file: String?,
)

/** What the content endpoints change: chats, contact messages and survey answers. */
class ContentState {
    /** user id -> that user's chat, oldest first. */
    val chats = mutableMapOf<Int, MutableList<StubChatMessage>>()
    val contactMessages = mutableListOf<StubContactMessage>()
    /** (user id or 0 for a guest, survey id) -> question id -> answer. */
    val surveyAnswers = mutableMapOf<Pair<Int, Int>, Map<Int, String>>()
    var nextChatId = 1
    var nextContactId = 1
}

private val contentStates = IdentityHashMap<StubState, ContentState>()

/** The content part of the server's state, created on first use. */
val StubState.content: ContentState
    get() = synchronized(contentStates) { contentStates.getOrPut(this) { ContentState() } }

/**
 * Endpoints of the blog, notification, support and survey jobs. Every answer is built from the
 * seed and from [ContentState]; writes change what later reads return.
 */
class ContentRoutes(private val state: StubState, private val baseUrl: () -> String) {
    private val catalog = Catalog(state)
    private val content get() = state.content

    fun install(r: Router) {
        // ---- blog ----
        r.post("blog/posts/search", handler = ::searchPosts)
        r.get("blog/posts/get/{id}") { req ->
            val post = state.byId("blog_posts", req.intParam("id")) ?: return@get Envelope.notFound("Post not found.")
            Envelope.ok(buildJsonObject { put("post", catalog.blogPost(post, withContent = true)) })
        }

        // ---- notifications ----
        r.post("notifications", auth = true) { req ->
            val read = state.readNotifications[req.user!!.id].orEmpty()
            Envelope.ok(buildJsonObject {
                put("notifications", buildJsonArray {
                    state.list("notifications").sortedByDescending { it.str("created_at") }.forEach { n ->
                        add(notification(n, n.int("id") in read))
                    }
                })
            })
        }
        r.post("notifications/read", auth = true, handler = ::markRead)

        // ---- support ----
        r.get("support/about") { Envelope.ok(buildJsonObject { put("content", state.seed.str("about")) }) }
        r.get("support/rules") { Envelope.ok(buildJsonObject { put("content", state.seed.str("rules")) }) }
        r.get("support/contact") {
            val c = state.seed.obj("contact")
            Envelope.ok(buildJsonObject {
                listOf("title", "phone", "email", "address", "description", "content").forEach { put(it, c.str(it)) }
            })
        }
        r.get("support/faqs") {
            Envelope.ok(buildJsonObject { put("content", JsonArray(state.list("faqs"))) })
        }
        r.post("support/chat/messages", auth = true) { req -> Envelope.ok(chat(req.user!!)) }
        r.post("support/chat/send", auth = true, handler = ::sendChat)
        r.post("support/contact-us", handler = ::contactUs)

        // ---- surveys ----
        r.get("surveys/categories") {
            Envelope.ok(buildJsonObject {
                put("categories", buildJsonArray {
                    state.list("surveys").forEach { s ->
                        add(buildJsonObject {
                            put("id", s.int("id"))
                            put("title", s.str("title"))
                            put("cover", s.str("cover"))
                            put("questions_count", s.arr("questions").size)
                        })
                    }
                })
            })
        }
        r.get("surveys/{id}/questions") { req ->
            val survey = state.byId("surveys", req.intParam("id")) ?: return@get Envelope.notFound("Survey not found.")
            // The app reads the questions from the first entry of an outer list.
            Envelope.ok(buildJsonArray {
                add(buildJsonArray { survey.arr("questions").forEach { add(question(it)) } })
            })
        }
        r.post("surveys/{id}/answers", handler = ::submitSurvey)
    }

    // ---- blog ----

    private fun searchPosts(req: Request): Reply {
        val body = req.json
        val page = (body.int("page") ?: 1).coerceAtLeast(1)
        val perPage = (body.int("per_page") ?: 10).coerceIn(1, 100)
        val key = body.str("search_key")?.trim().orEmpty().lowercase()
        val filter = body.obj("basic_filters").obj("category_ids")
        val wanted = ((filter["value"] ?: filter["values"]) as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }.orEmpty()
        val found = state.list("blog_posts")
            .filter { wanted.isEmpty() || it.int("category_id") in wanted }
            .filter { p ->
                key.isEmpty() || listOf("title", "brief_description", "content").any { p.str(it)?.lowercase()?.contains(key) == true } ||
                    (p["tags"] as? JsonArray)?.any { (it as? JsonPrimitive)?.content?.lowercase()?.contains(key) == true } == true
            }
            .sortedByDescending { it.str("published_at") }
        val lastPage = ((found.size + perPage - 1) / perPage).coerceAtLeast(1)
        return Envelope.ok(buildJsonObject {
            put("posts", buildJsonArray { found.drop((page - 1) * perPage).take(perPage).forEach { add(catalog.blogPost(it)) } })
            put("paginate_for_posts", buildJsonObject {
                put("current_page", page)
                put("last_page", lastPage)
                put("per_page", perPage)
                put("total", found.size)
            })
        })
    }

    // ---- notifications ----

    private fun notification(n: JsonObject, isRead: Boolean) = buildJsonObject {
        put("id", n.int("id"))
        put("title", n.str("title"))
        put("brief", n.str("body"))
        put("body", n.str("body"))
        put("description", n.str("description"))
        put("image", n.str("image"))
        put("type", n.str("type"))
        put("data", n.raw("data"))
        put("is_read", isRead)
        put("created_at", n.str("created_at"))
    }

    /** `ids` marks those notifications read; a missing or null `ids` marks every one. */
    private fun markRead(req: Request): Reply {
        val all = state.list("notifications").mapNotNull { it.int("id") }.toSet()
        val idsJson = req.json["ids"]
        val ids = if (idsJson == null || idsJson == JsonNull) all
        else (idsJson as? JsonArray)?.map { (it as? JsonPrimitive)?.content?.toIntOrNull() }
            ?: return Envelope.validation(mapOf("ids" to "ids must be a list."))
        if (ids.any { it == null || it !in all }) return Envelope.validation(mapOf("ids" to "Unknown notification."))
        val read = state.readNotifications.getOrPut(req.user!!.id) { mutableSetOf() }
        read += ids.filterNotNull()
        return Envelope.ok(buildJsonObject { put("unread_count", (all - read).size) }, "Marked as read.")
    }

    // ---- support ----

    private fun chat(user: StubUser): JsonObject {
        val messages = content.chats[user.id].orEmpty()
        // Reading the thread means the customer has seen the shop's messages.
        messages.filter { it.side != "me" }.forEach { it.isSeen = true }
        return buildJsonObject {
            put("messages", buildJsonArray {
                messages.forEach { m ->
                    add(buildJsonObject {
                        put("id", m.id)
                        put("message", m.message)
                        put("message_file", m.file)
                        put("message_file_type", m.fileType)
                        put("the_side", m.side)
                        put("is_seen", m.isSeen)
                        put("created_at", m.createdAt)
                    })
                }
            })
            put("conversation", buildJsonObject {
                put("id", user.id)
                put("title", state.app.str("application_title")?.let { "$it support" } ?: "Support")
                put("mobile", user.mobile)
                put("avatar", state.app.str("application_logo"))
            })
        }
    }

    private fun sendChat(req: Request): Reply {
        val user = req.user!!
        val text = req.form["message"]?.trim().orEmpty()
        val file = req.files["message_file"]
        if (req.form["chat_type"] != "1") return Envelope.validation(mapOf("chat_type" to "Unknown chat type."))
        if (text.isEmpty() && file == null) return Envelope.validation(mapOf("message" to "Write a message or attach a file."))
        if (file != null && file.second == 0) return Envelope.validation(mapOf("message_file" to "The file is empty."))
        val id = content.nextChatId++
        val message = StubChatMessage(
            id = id,
            message = text,
            file = file?.let { "${baseUrl()}uploads/chat-$id-${it.first}" },
            fileType = file?.let { mimeOf(it.first) },
            side = "me",
            createdAt = now(),
        )
        content.chats.getOrPut(user.id) { mutableListOf() } += message
        return Envelope.ok(buildJsonObject { put("id", id) }, "Your message was sent.")
    }

    private fun contactUs(req: Request): Reply {
        val f = req.form
        val errors = linkedMapOf<String, String>()
        val subjects = (state.app["contact_us_subjects"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }.orEmpty()
        val subject = f["subject"]?.trim().orEmpty()
        if (subject.isEmpty()) errors["subject"] = "Choose a subject."
        else if (subjects.isNotEmpty() && subject !in subjects) errors["subject"] = "Unknown subject."
        if (f["name"].isNullOrBlank()) errors["name"] = "Enter your first name."
        if (f["lastname"].isNullOrBlank()) errors["lastname"] = "Enter your last name."
        val mobile = f["mobile"]?.trim().orEmpty()
        if (!Regex("^09\\d{9}$").matches(mobile)) errors["mobile"] = "The mobile number is not valid."
        val email = f["email"]?.trim().orEmpty()
        if (email.isNotEmpty() && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) errors["email"] = "The email is not valid."
        if (f["message"].isNullOrBlank()) errors["message"] = "Write your message."
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        val id = content.nextContactId++
        content.contactMessages += StubContactMessage(
            id = id,
            userId = req.user?.id,
            subject = subject,
            message = f["message"]!!.trim(),
            email = email,
            mobile = mobile,
            name = f["name"]!!.trim(),
            lastname = f["lastname"]!!.trim(),
            file = req.files["attach_file"]?.first,
        )
        return Envelope.ok(buildJsonObject { put("id", id) }, "Your message was received.")
    }

    // ---- surveys ----

    private fun question(q: JsonObject) = buildJsonObject {
        put("id", q.int("id"))
        put("title", q.str("title"))
        put("type", q.str("type"))
        put("options", buildJsonArray {
            (q["options"] as? JsonArray)?.forEach { o -> add(buildJsonObject { put("options", (o as? JsonPrimitive)?.content) }) }
        })
    }

    /**
     * Checks each answer against its survey: known question, a dropdown answer among its options,
     * and every dropdown (or textarea) answered. Kept per user (guests share id 0); a new
     * submission replaces the last one.
     */
    private fun submitSurvey(req: Request): Reply {
        val survey = state.byId("surveys", req.intParam("id")) ?: return Envelope.notFound("Survey not found.")
        val questions = survey.arr("questions").associateBy { it.int("id") }
        val answers = linkedMapOf<Int, String>()
        val errors = linkedMapOf<String, String>()
        val list = req.json["answers"] as? JsonArray ?: return Envelope.validation(mapOf("answers" to "Send the answers."))
        for (a in list.mapNotNull { it as? JsonObject }) {
            val qid = a.int("question_id")
            val q = questions[qid]
            if (qid == null || q == null) { errors["answers"] = "Unknown question."; continue }
            val answer = a.str("answer")?.trim().orEmpty()
            val options = (q["options"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }.orEmpty()
            if (q.str("type") == "dropdown" && answer.isNotEmpty() && answer !in options) {
                errors["answers.$qid"] = "Choose one of the options."
            }
            answers[qid] = answer
        }
        questions.values.filter { it.str("type") == "dropdown" || it.str("type") == "textarea" }.forEach { q ->
            if (answers[q.int("id")].isNullOrBlank()) errors["answers.${q.int("id")}"] = "Answer \"${q.str("title")}\"."
        }
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        content.surveyAnswers[(req.user?.id ?: 0) to survey.int("id")!!] = answers
        val message = "Thank you for taking \"${survey.str("title")}\"."
        return Envelope.ok(buildJsonObject { put("message", message) }, message)
    }

    private fun now(): String = LocalDateTime.now(state.zone).withNano(0).toString().replace('T', ' ')

    private fun mimeOf(fileName: String): String = when (fileName.substringAfterLast('.', "").lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        "mp3" -> "audio/mpeg"
        "m4a", "aac" -> "audio/aac"
        "ogg" -> "audio/ogg"
        "mp4" -> "video/mp4"
        "pdf" -> "application/pdf"
        "txt" -> "text/plain"
        else -> "application/octet-stream"
    }
}
