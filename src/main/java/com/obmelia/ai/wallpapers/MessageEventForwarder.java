/*
 * Relays in-app message view events to the outer manager's lifecycle service for the outer
 * manager's current message. On dismissal, it also removes self from the application service's
 * activity lifecycle handlers.
 */
package com.obmelia.ai.wallpapers;

public final class MessageEventForwarder implements InAppMessageViewListener {
   final InAppWebViewManager outer;
   final InAppWebViewManager self;

   public MessageEventForwarder(InAppWebViewManager outer, InAppWebViewManager self) {
      this.outer = outer;
      this.self = self;
   }

   /**
    * The dismissal is reported to the lifecycle service first, and only then is the lifecycle
    * handler unregistered.
    */
   @Override
   public void onMessageWasDismissed() {
       ((InAppLifecycleServiceImpl) this.outer._lifecycle).messageWasDismissed(this.outer.message);
       ((ApplicationServiceImpl) this.outer._applicationService).removeActivityLifecycleHandler(this.self);
   }

   @Override
   public void onMessageWasDisplayed() {
       ((InAppLifecycleServiceImpl) this.outer._lifecycle).messageWasDisplayed(this.outer.message);
   }

   @Override
   public void onMessageWillDismiss() {
       ((InAppLifecycleServiceImpl) this.outer._lifecycle).messageWillDismiss(this.outer.message);
   }


}
