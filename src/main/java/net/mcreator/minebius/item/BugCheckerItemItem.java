package net.mcreator.minebius.item;

import net.minecraft.world.item.Item;

public class BugCheckerItemItem extends Item {
	public BugCheckerItemItem(Item.Properties properties) {
		super(properties);
	}
}
