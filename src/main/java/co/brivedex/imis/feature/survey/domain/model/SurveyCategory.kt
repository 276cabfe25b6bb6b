package co.brivedex.imis.feature.survey.domain.model

/** «دسته نظرسنجی». */
data class SurveyCategory(val id: Int, val title: String, val cover: String?, val questionsCount: Int)
