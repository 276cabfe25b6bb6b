/*
 * Contract for survey data as Kotlin suspend functions seen from Java: each method takes a
 * Continuation and returns Object, which is either the AppResult or the coroutine suspension
 * marker.
 */
package co.brivedex.imis.feature.survey.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer;
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory;
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface SurveyRepository {
    Object getSurveyCategories(Continuation<? super AppResult<? extends List<SurveyCategory>>> continuation);

    /**
     * Questions and answer submission are both keyed by the same int survey id.
     */
    Object getSurveyQuestions(int surveyId, Continuation<? super AppResult<? extends List<SurveyQuestion>>> continuation);

    Object submitSurveyAnswers(int surveyId, List<SurveyAnswer> answers, Continuation<? super AppResult<String>> continuation);
}
