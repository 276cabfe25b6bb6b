package co.brivedex.imis.feature.survey.data.di

import co.brivedex.imis.feature.survey.data.remote.SurveyApi
import retrofit2.Retrofit

/**
 * Builds the SurveyApi implementation from the Retrofit instance the caller supplies.
 */
object SurveyNetworkModule {
    fun provideSurveyApi(retrofit: Retrofit): SurveyApi =
        retrofit.create(SurveyApi::class.java)
}
