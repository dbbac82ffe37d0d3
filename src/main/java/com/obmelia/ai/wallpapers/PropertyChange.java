/*
 * Immutable record of one property change on a model, giving the path, the property name and the
 * values before and after. Model, path and property are checked as non-null parameters, while
 * neither value is checked and either may be null.
 */
package com.obmelia.ai.wallpapers;

public final class PropertyChange {
   private final Model model;
   private final Object newValue;
   private final Object oldValue;
   private final String path;
   private final String property;

   public PropertyChange(Model model, String path, String property, Object oldValue, Object newValue) {
      NullChecks.checkParameter(model, "model");
      NullChecks.checkParameter(path, "path");
      NullChecks.checkParameter(property, "property");
      this.model = model;
      this.path = path;
      this.property = property;
      // No null check is done on either value, so a change to or from null is kept as given.
      this.oldValue = oldValue;
      this.newValue = newValue;
   }

   public final Model getModel() {
      return this.model;
   }

   public final Object getNewValue() {
      return this.newValue;
   }

   public final Object getOldValue() {
      return this.oldValue;
   }

   public final String getPath() {
      return this.path;
   }

   public final String getProperty() {
      return this.property;
   }
}
