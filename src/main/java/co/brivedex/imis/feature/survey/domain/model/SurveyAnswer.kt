package co.brivedex.imis.feature.survey.domain.model

/** «پاسخ» به یک پرسش. */
data class SurveyAnswer(val questionId: Int, val answer: String)
