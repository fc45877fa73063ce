// Stand-in for Cloth Config's @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {
    @interface BoundedDiscrete {
        long min() default 0;
        long max();
    }
    @interface Gui {
        @interface Tooltip { }
        @interface RequiresRestart { }
    }
}
