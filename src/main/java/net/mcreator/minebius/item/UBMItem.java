/*
 * Plain item type for UBM that adds no behaviour to Item.
 */
package net.mcreator.minebius.item;

import net.minecraft.world.item.Item;

public class UBMItem extends Item {
	public UBMItem(Item.Properties properties) {
		super(properties);
	}
}
