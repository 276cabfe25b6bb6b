/*
 * A stateless two-argument callback that runs one of thirty screen-content functions, picked only
 * by kind, across the introduce, profile, search, chat and contact-us screens. Kinds 0 to 28 are
 * matched exactly, and every other value falls through to the contact-us mobile field. Every case
 * except 6 casts the arguments as e1.o_2 then Integer, while case 6 takes Integer then Referral. A
 * caller must therefore pass the argument order its kind expects.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.profile.presentation.Referral;
import co.brivedex.imis.feature.search.ui.ComposableSingletons$SearchScreenKt;
import co.brivedex.imis.feature.support.ui.ComposableSingletons$ChatScreenKt;
import co.brivedex.imis.feature.support.ui.ComposableSingletons$ContactUsRouteKt;

public final class ComposableSingletonsLambda implements ta.e_2 {
  // Selects which lambda body invoke() runs.
  public final int kind;

  public ComposableSingletonsLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    // Kinds group by screen: 0 and 6 belong to the introduce route, 1 to 5 to the profile screen,
    // 7 to 10 to search, 11 to 20 to chat, and 21 onward to contact us.
    switch(this.kind) {
      case 0: return ComposableSingletons$IntroduceRouteKt.copyLinkContent((e1.o_2)first, (Integer)second);
      case 1: return ComposableSingletons$ProfileScreenKt.profileTitle((e1.o_2)first, (Integer)second);
      case 2: return ComposableSingletons$ProfileScreenKt.takePhotoText((e1.o_2)first, (Integer)second);
      case 3: return ComposableSingletons$ProfileScreenKt.profileIcon((e1.o_2)first, (Integer)second);
      case 4: return ComposableSingletons$ProfileScreenKt.pickGalleryText((e1.o_2)first, (Integer)second);
      case 5: return ComposableSingletons$ProfileScreenKt.galleryIcon((e1.o_2)first, (Integer)second);
      // The only case whose first argument is an Integer and whose second is a Referral. Passing
      // the e1.o_2 and Integer pair used by the other kinds throws ClassCastException here.
      case 6: return IntroduceRouteKt.referralKey((Integer)first, (Referral)second);
      case 7: return ComposableSingletons$SearchScreenKt.searchTitleContent((e1.o_2)first, (Integer)second);
      case 8: return ComposableSingletons$SearchScreenKt.backIconContent((e1.o_2)first, (Integer)second);
      case 9: return ComposableSingletons$SearchScreenKt.searchPlaceholderContent((e1.o_2)first, (Integer)second);
      case 10: return ComposableSingletons$SearchScreenKt.searchIconContent((e1.o_2)first, (Integer)second);
      // Chat and contact us each have their own backButton, and the class prefix, not the method
      // name, decides which one runs.
      case 11: return ComposableSingletons$ChatScreenKt.backButton((e1.o_2)first, (Integer)second);
      case 12: return ComposableSingletons$ChatScreenKt.fileAttachment((e1.o_2)first, (Integer)second);
      case 13: return ComposableSingletons$ChatScreenKt.defaultIcon((e1.o_2)first, (Integer)second);
      case 14: return ComposableSingletons$ChatScreenKt.chatInputPlaceholder((e1.o_2)first, (Integer)second);
      case 15: return ComposableSingletons$ChatScreenKt.attachButton((e1.o_2)first, (Integer)second);
      case 16: return ComposableSingletons$ChatScreenKt.closeIcon((e1.o_2)first, (Integer)second);
      case 17: return ComposableSingletons$ChatScreenKt.cameraAttachment((e1.o_2)first, (Integer)second);
      case 18: return ComposableSingletons$ChatScreenKt.chatIconContent((e1.o_2)first, (Integer)second);
      case 19: return ComposableSingletons$ChatScreenKt.galleryAttachment((e1.o_2)first, (Integer)second);
      case 20: return ComposableSingletons$ChatScreenKt.copyIcon((e1.o_2)first, (Integer)second);
      case 21: return ComposableSingletons$ContactUsRouteKt.titleText((e1.o_2)first, (Integer)second);
      case 22: return ComposableSingletons$ContactUsRouteKt.backButton((e1.o_2)first, (Integer)second);
      case 23: return ComposableSingletons$ContactUsRouteKt.infoTab((e1.o_2)first, (Integer)second);
      case 24: return ComposableSingletons$ContactUsRouteKt.formTab((e1.o_2)first, (Integer)second);
      case 25: return ComposableSingletons$ContactUsRouteKt.topicField((e1.o_2)first, (Integer)second);
      case 26: return ComposableSingletons$ContactUsRouteKt.firstNameField((e1.o_2)first, (Integer)second);
      case 27: return ComposableSingletons$ContactUsRouteKt.lastNameField((e1.o_2)first, (Integer)second);
      case 28: return ComposableSingletons$ContactUsRouteKt.emailField((e1.o_2)first, (Integer)second);
      // Kind 29 lands here, and so does any value above 29 or below 0. An out-of-range kind
      // therefore shows the mobile field instead of throwing.
      default: return ComposableSingletons$ContactUsRouteKt.mobileField((e1.o_2)first, (Integer)second);
    }
  }
}
