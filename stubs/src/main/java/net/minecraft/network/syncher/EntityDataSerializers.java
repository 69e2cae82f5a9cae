// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
	/**
	 * This stub's serializer carries no stream codec, unlike Minecraft's, whose serializers read
	 * and write the value.
	 */
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {
	};
}
