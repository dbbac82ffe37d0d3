/*
 * Pairs a section with a field as a value object with equals, hashCode and toString.
 */
package com.obmelia.ai.wallpapers;

public final class SectionFieldMapping {
    public SectionType section;
    public FieldType field;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionFieldMapping = (SectionFieldMapping) obj;
        // Both members are compared by reference, so two mappings are equal only when they hold
        // the same section and field instances.
        if (this.section != sectionFieldMapping.section) {
            return false;
        }
        if (this.field == sectionFieldMapping.field) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // section must be non-null or hashing throws. A null field contributes 0, so the hash is
        // then just the section's hash times 31.
        int hashCode = this.section.hashCode() * 31;
        FieldType fieldValue = this.field;
        return hashCode + (fieldValue == null ? 0 : fieldValue.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
