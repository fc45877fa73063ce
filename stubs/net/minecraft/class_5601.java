// Stand-in for Minecraft's EntityModelLayer.
package net.minecraft;

public record class_5601(class_2960 comp_2242, String comp_2243) { }
