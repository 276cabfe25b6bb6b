package co.brivedex.imis.feature.support.domain.model

/**
 * The organisation's published contact details.
 *
 * @property phone contact phone number.
 * @property email contact email address.
 * @property address contact address.
 * @property title content title of the contact-us page.
 * @property description content description.
 * @property htmlContent HTML body of the content.
 */
data class ContactInfo(
    val phone: String?,
    val email: String?,
    val address: String?,
    val title: String?,
    val description: String?,
    val htmlContent: String?,
)
