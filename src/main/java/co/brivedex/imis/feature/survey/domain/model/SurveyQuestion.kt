package co.brivedex.imis.feature.survey.domain.model

/** «پرسش». */
data class SurveyQuestion(val id: Int, val title: String, val type: String, val options: List<String>)
