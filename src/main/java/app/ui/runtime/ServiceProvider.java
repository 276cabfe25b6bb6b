/*
 * Zero-argument provider whose result depends on the kind fixed at construction. Most kinds return
 * a serializer from a static factory on a request or response DTO. Two kinds only touch a holder
 * so that its class initializes, and then return null. Two kinds build a list from one freshly
 * made service object. Kind 0 reports an error and throws, and any kind outside 0 to 28 yields
 * ElapsedTime(0L). ModalTintFactory gives kind 0 to its base.
 */
package app.ui.runtime;

import co.brivedex.imis.feature.payment.data.remote.dto.BanksResponseDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductCommentsResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductFaqsResponseDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductGroupAttributeDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductGroupDto;
import co.brivedex.imis.feature.productdetail.data.remote.dto.VarietyAttributeGroupDto;
import co.brivedex.imis.feature.profile.data.remote.dto.CitiesResponseDto;
import co.brivedex.imis.feature.profile.data.remote.dto.ProvincesResponseDto;
import co.brivedex.imis.feature.profile.data.remote.dto.ReferralListResponseDto;
import co.brivedex.imis.feature.profile.data.remote.dto.UserDto;
import co.brivedex.imis.feature.support.data.remote.dto.ChatGetMessagesResponseDto;
import co.brivedex.imis.feature.support.data.remote.dto.FaqListResponseDto;
import co.brivedex.imis.feature.survey.data.remote.dto.SubmitSurveyAnswersDto;
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyCategoryListResponseDto;
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyQuestionDto;

import sequences.Sequences;

import androidx.fragment.app.a0_2;
import androidx.room.m0_2;

import extensions.ServiceTwo;

import holders.GlobalHolder;

import tint.TintHelperHolder;

import unit.ElapsedTime;

import functions.ContentSlot;

import plugins.ServiceOne;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceProvider implements ContentSlot {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 has no value to give: it reports the call through ComposeDebug.fail and then
            // throws.
            case 0:
                ComposeDebug.fail("Unexpected call to default provider");
                throw new a0_2(0);
            case 1:
                // The serializer kinds 1 to 5, 7 to 16 and 19 to 27 hold no state here; each call
                // simply asks the DTO's static factory again.
                return BanksResponseDto.bankListSerializer();
            case 2:
                return PayOrderRequestDto.orderIdsSerializer();
            case 3:
                return PaymentCartDetailsRequestDto.productListSerializer();
            case 4:
                return PaymentSaveOrderRequestDto.saveOrderSerializer();
            case 5:
                return PaymentSaveOrderResponseDto.ordersSerializer();
            case 6:
                // reading the field forces the holder to initialize
                ModalTintFactory modalTintFactory = GlobalHolder.INSTANCE;
                // Kind 6 returns null; the value read into modalTintFactory is discarded.
                return null;
            case 7:
                // Kinds 7 to 16 come from product-detail DTOs, and kinds 1 to 5 above come from
                // payment DTOs.
                return ProductCommentsResponseDto.commentsSerializer();
            case 8:
                return ProductDetailDto.imagesSerializer();
            case 9:
                return ProductDetailDto.varietyAttributesSerializer();
            case 10:
                return ProductDetailDto.tagsSerializer();
            case 11:
                return ProductDetailDto.attributesSerializer();
            case 12:
                return ProductDetailDto.relatedProductsSerializer();
            case 13:
                return ProductFaqsResponseDto.createFaqListSerializer();
            case 14:
                return ProductGroupAttributeDto.createValuesListSerializer();
            case 15:
                return ProductGroupDto.attributesSerializer();
            case 16:
                return VarietyAttributeGroupDto.varietyAttributeGroupSerializer();
            case 17:
                Iterator serviceOneIterator;
                try {
                    // The iterator always yields exactly one freshly constructed ServiceOne per
                    // call.
                    serviceOneIterator = Arrays.asList(new ServiceOne()).iterator();
                } catch (Throwable e) {
                    // Any Throwable from the constructor, errors included, becomes a
                    // ServiceConfigurationError carrying its message and original cause.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // Sequences drains the iterator into a list, which is then handed to m0_2.T to
                // form the result.
                return m0_2.T(Sequences.toList(Sequences.asSequence(serviceOneIterator)));
            case 18:
                Iterator serviceTwoIterator;
                try {
                    serviceTwoIterator = Arrays.asList(new ServiceTwo()).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // Kind 18 repeats kind 17 with a ServiceTwo instance, including the error
                // wrapping.
                return m0_2.T(Sequences.toList(Sequences.asSequence(serviceTwoIterator)));
            case 19:
                // Following the imported packages, kinds 19 to 22 serve profile DTOs, 23 and 24
                // serve support DTOs, and 25 to 27 serve survey DTOs.
                return CitiesResponseDto.createCitiesSerializer();
            case 20:
                return ProvincesResponseDto.provincesSerializer();
            case 21:
                return ReferralListResponseDto.reagentsSerializer();
            case 22:
                return UserDto.userGroupsSerializer();
            case 23:
                return ChatGetMessagesResponseDto.messagesSerializer();
            case 24:
                return FaqListResponseDto.faqListSerializer();
            case 25:
                return SubmitSurveyAnswersDto.submitAnswersSerializer();
            case 26:
                return SurveyCategoryListResponseDto.categoriesSerializer();
            case 27:
                return SurveyQuestionDto.questionSerializer();
            case 28:
                // reading the field forces the holder to initialize
                TintHelperFactory tintHelperFactory = TintHelperHolder.INSTANCE;
                // Like kind 6, this returns null and discards the instance it read.
                return null;
            default:
                // Reached by any kind other than 0 to 28, including negative ones: for example,
                // ServiceProvider(29).invoke() returns a zero ElapsedTime.
                return new ElapsedTime(0L);
        }
    }
}
