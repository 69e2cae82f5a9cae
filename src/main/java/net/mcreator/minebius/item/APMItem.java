/*
 * Plain item type for APM that adds no behaviour to Item.
 */
package net.mcreator.minebius.item;

import net.minecraft.world.item.Item;

public class APMItem extends Item {
	public APMItem(Item.Properties properties) {
		super(properties);
	}
}
