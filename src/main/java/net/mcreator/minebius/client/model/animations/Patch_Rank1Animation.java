package net.mcreator.minebius.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * The keyframes are art the project does not have: blank placeholders.
 */
public class Patch_Rank1Animation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping().build();
	public static final AnimationDefinition attack = AnimationDefinition.Builder.withLength(0.5F).build();
}
