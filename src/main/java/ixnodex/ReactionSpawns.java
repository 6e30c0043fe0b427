/*
 * Spawns a hostile mob near a point when a pair of potion ids matches a reaction loaded from the
 * "ixnodex/reaction_spawns" datapack table. potionPair maps each matching id to a table entry,
 * picks its normal or warm entity by a flag of the level's dimension, and hands the resolved type
 * to spawn. spawn rolls the entry's chance, enforces a local population cap, searches for a free
 * nearby position and equips zombies and skeletons with Thaumcraft gear fetched through tc.
 */
package ixnodex;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

import thaumcraft.api.data.PackDataTable;
import thaumcraft.api.data.PackFields;

public final class ReactionSpawns {
    private ReactionSpawns() {
    }

    private record Reaction(String entity, String warmEntity, double chance) {
    }

    /**
     * Each row needs an entity id and a chance; warm_entity falls back to entity when absent, and
     * a chance that is not finite or lies outside 0..1 throws, rejecting the row.
     */
    private static final PackDataTable<Reaction> REACTIONS = PackDataTable.register("ixnodex/reaction_spawns", false,
            row -> {
                String entity = PackFields.id(row, "entity");
                String warm = row.has("warm_entity") ? PackFields.id(row, "warm_entity") : entity;
                double chance = row.get("chance").getAsDouble();
                if (!Double.isFinite(chance) || chance < 0 || chance > 1)
                    throw new IllegalArgumentException("chance must be 0..1");
                return new Reaction(entity, warm, chance);
            }).builtins("ixnodex", "defaults");

    static void register() {
        // Class initialization registers the datapack table.
    }

    /** Tries a reaction spawn for each distinct potion id present in the pair. */
    public static void potionPair(ServerLevel level, BlockPos pos, int potionA, int potionB) {
        // Walking the id range, not the two arguments, makes equal ids spawn only once and ignores
        // ids outside 1..NAMES.length; potionA=3, potionB=3 gives one attempt at NAMES[2].
        for (int id = 1; id <= PotionData.NAMES.length; id++) {
            if (id != potionA && id != potionB)
                continue;
            Reaction entry = REACTIONS.server().get("minecraft:" + PotionData.NAMES[id - 1]);
            if (entry == null)
                continue;
            // When the dimension flag read here is set, the warm_entity variant is used, which
            // equals entity if the row gave none.
            String entity = level.m_6042_().f_63857_() ? entry.warmEntity() : entry.entity();
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entity));
            // An id with no registered entity type is skipped silently.
            if (type != null)
                spawn(level, pos, type, entry.chance());
        }
    }

    /** Rolls chance, respects the local cap, then spawns a specially-equipped mob. */
    public static void spawn(ServerLevel level, BlockPos origin, EntityType<?> type, double chance) {
        // The roll is compared with chance, so 0.25 spawns only when the roll is at most 0.25 and
        // a chance of 1 always passes.
        if (!BrewingConfig.SPAWNS.get() || level.f_46441_.m_188500_() > chance)
            return;
        // Counts mobs of exactly this type in a 17x9x17 box around origin; 10 or more stops the
        // spawn.
        if (level.m_6443_(Mob.class, new AABB(origin.m_7918_(-8, -4, -8), origin.m_7918_(9, 5, 9)), m -> m.m_6095_() == type).size() >= 10)
            return;
        // A null result or a non-Mob entity also fails this pattern and ends the call.
        if (!(type.m_20615_(level) instanceof Mob mob))
            return;
        // One mob is created and moved through up to 13 candidate positions; the first that passes
        // every check is spawned and the method returns, otherwise nothing spawns.
        for (int i = 0; i < 13; i++) {
            // Offsets run -5..3 on x and z and -3..1 on y around origin.
            BlockPos pos = origin.m_7918_(level.f_46441_.m_188503_(9) - 5, level.f_46441_.m_188503_(5) - 3, level.f_46441_.m_188503_(9) - 5);
            if (!level.m_46805_(pos) || !level.m_6857_().m_61937_(pos) || pos.m_123342_() < level.m_141937_())
                continue;
            mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0, 0);
            if (!level.m_45786_(mob) || !level.m_8055_(pos).m_60795_())
                continue;
            // Spawn setup runs before the equipment below, so the slots set afterwards are the
            // ones the mob keeps.
            mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.TRIGGERED, null, null);
            if (mob instanceof Zombie zombie && level.f_46441_.m_188500_() < 0.7)
                zombie.m_6863_(true);
            if (mob instanceof Creeper && level.f_46441_.m_188500_() < 0.7) {
                // The powered flag is set by round-tripping the creeper's saved tag.
                CompoundTag tag = mob.m_20240_(new CompoundTag());
                tag.m_128379_("powered", true);
                mob.m_20258_(tag);
            }
            if (mob instanceof Zombie || mob instanceof AbstractSkeleton) {
                // Skeletons get skeletonPrimaryWeapon 80% of the time; zombies always, and
                // skeletons otherwise, get the thaumium sword.
                mob.m_8061_(EquipmentSlot.MAINHAND, mob instanceof AbstractSkeleton && level.f_46441_.m_188500_() < 0.8
                        ? new ItemStack(skeletonPrimaryWeapon()) : tc("thaumium_sword"));
                // One roll splits the head slot: r<0.05 gives the vanilla item, 0.05..0.6 the
                // thaumium helmet, and the remaining 40% leaves it unchanged.
                double r = level.f_46441_.m_188500_();
                if (r < 0.05)
                    mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42047_));
                else if (r < 0.6)
                    mob.m_8061_(EquipmentSlot.HEAD, tc("thaumium_helmet"));
                // Chest, legs and feet each roll independently at 60%.
                if (level.f_46441_.m_188500_() < 0.6)
                    mob.m_8061_(EquipmentSlot.CHEST, tc("thaumium_chestplate"));
                if (level.f_46441_.m_188500_() < 0.6)
                    mob.m_8061_(EquipmentSlot.LEGS, tc("thaumium_leggings"));
                if (level.f_46441_.m_188500_() < 0.6)
                    mob.m_8061_(EquipmentSlot.FEET, tc("thaumium_boots"));
            }
            level.m_7967_(mob);
            mob.m_8032_();
            return;
        }
    }

    static Item skeletonPrimaryWeapon() {
        return Items.f_42411_;
    }

    private static ItemStack tc(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", name));
        // A missing Thaumcraft item yields the empty stack, so that slot ends up empty.
        return item == null ? ItemStack.f_41583_ : new ItemStack(item);
    }
}
