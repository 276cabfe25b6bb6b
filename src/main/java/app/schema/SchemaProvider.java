/*
 * Lazy factory selected by an integer kind. invoke maps the kind to a serializer from one of the
 * DTO classes, the shared DefaultClient, a fresh OptionsHolder, a hand-built descriptor for
 * kotlin.Unit, or a special result. Instances hold only the kind, so each invoke call recomputes
 * its value. Kinds 0 to 28 are handled, and kind 9 throws instead of returning. Any other value,
 * including negatives, returns FallbackValue.INSTANCE.
 */
package app.schema;

import bb.StringHelpers;

import co.brivedex.imis.feature.auth.data.remote.dto.CountriesResponseDto;
import co.brivedex.imis.feature.auth.data.remote.dto.ProvincesResponseDto;
import co.brivedex.imis.feature.blog.data.remote.dto.BlogCategoryFilterDto;
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostDto;
import co.brivedex.imis.feature.blog.data.remote.dto.BlogPostSearchResponseDto;
import co.brivedex.imis.feature.cart.data.remote.dto.CartDataDto;
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsRequestDto;
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.AttributeFilterItemDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.AttributeFilterWrapperDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogProductDetailDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CatalogVarietyGroupDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.CategoryDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductAttributeDefDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFilterBooleanDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductFilterValueDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductPriceFilterDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSearchResponseDto;
import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSummaryDto;

import fa.ArrayHelpers;

import gc.ClientOptions;

import app.network.ClientDefaults;

import wb.BuiltSerialDescriptor;
import wb.SerialDescriptor;
import wb.StructureKind;

import y.LayoutDefaults;

import yb.UnitSerializer;

import z7.OptionsHolder;

import zb.FallbackValue;

import ta.ContentSlot;

public final class SchemaProvider implements ContentSlot {
    /**
     * Chosen once at construction, this selects the branch in invoke; for example, 14 yields the
     * kotlin.Unit descriptor.
     */
    public final int kind;

    public SchemaProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns or throws directly, so there is no fall-through between kinds.
        switch (this.kind) {
            case 0:
                // Kinds map to fixed targets, so renumbering a case changes what existing callers
                // receive.
                return CountriesResponseDto.fieldSerializer();
            case 1:
                return ProvincesResponseDto.fieldSerializer();
            case 2:
                // Returns the same shared client on every call rather than a new one.
                return ClientDefaults.DEFAULT_CLIENT;
            case 3:
                return BlogCategoryFilterDto.fieldSerializer();
            case 4:
                return BlogPostDto.categoriesSerializer();
            case 5:
                return BlogPostDto.relatedPostsSerializer();
            case 6:
                return BlogPostDto.tagsSerializer();
            case 7:
                return BlogPostSearchResponseDto.fieldSerializer();
            // Yields Boolean.TRUE regardless of the size value read.
            case 8: {
                // Read for its class-initialization side effect only.
                float f = LayoutDefaults.defaultSize;
                return Boolean.TRUE;
            }
            case 9:
                // Kind 9 always fails with this message, so callers selecting it must be prepared
                // for the exception.
                throw new IllegalStateException(
                        "CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10:
                return CartDataDto.childSerializers2();
            case 11:
                return CartDetailsRequestDto.productListSerializer();
            case 12:
                return CartDetailsResponseDto.itemsSerializer();
            case 13: {
                // A new ClientOptions and a new holder are made per call, so kind 13 results are
                // not shared.
                ClientOptions builder = new ClientOptions();
                return new OptionsHolder(builder);
            }
            case 14: {
                // Builds the descriptor inline: an OBJECT kind with no element descriptors, named
                // kotlin.Unit.
                StructureKind kind = StructureKind.OBJECT;
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // The name is a fixed non-blank literal, so this check never throws here.
                if (StringHelpers.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                // The kind is fixed to OBJECT, so this guard never throws either.
                if (kind.equals(StructureKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                wb.DescriptorBuilder builder = new wb.DescriptorBuilder("kotlin.Unit");
                // The element count comes from the builder's elementNames, and the empty
                // descriptor array becomes an empty list.
                return new BuiltSerialDescriptor("kotlin.Unit", kind, builder.elementNames.size(), ArrayHelpers.toList(descriptors), builder);
            }
            case 15:
                return AttributeFilterItemDto.stringListSerializer();
            case 16:
                return AttributeFilterWrapperDto.itemListSerializer();
            case 17:
                return BrandListResponseDto.brandListSerializer();
            case 18:
                return CatalogProductDetailDto.fieldSerializer();
            case 19:
                return CatalogVarietyGroupDto.fieldSerializer();
            case 20:
                return CategoryDto.childrenSerializer();
            case 21:
                return CategoryDto.allChildrenSerializer();
            case 22:
                return CategoryDto.attributesSerializer();
            case 23:
                return ProductAttributeDefDto.stringListSerializer();
            case 24:
                return ProductFilterBooleanDto.integerListSerializer();
            case 25:
                return ProductFilterValueDto.integerListSerializer();
            case 26:
                return ProductPriceFilterDto.longListSerializer();
            case 27:
                return ProductSearchResponseDto.productsSerializer();
            case 28:
                return ProductSummaryDto.fieldSerializer();
            default:
                return FallbackValue.INSTANCE;
        }
    }

    /**
     * Always selects kind 14, so invoke builds the kotlin.Unit descriptor.
     */
    public SchemaProvider(UnitSerializer serializer) {
        this.kind = 14;
    }
}
