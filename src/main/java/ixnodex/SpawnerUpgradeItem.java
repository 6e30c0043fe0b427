/*
 * Upgrades a vanilla spawner's power or speed tier by one when the item is used on it, and prints
 * its settings when a casting wand right-clicks it. The item's code picks the track (below 4
 * power, otherwise speed) and, through code % 4, the tier the spawner must already have. Use reads
 * the spawner's saved tag, validates and edits it through upgrade, then on the server only loads
 * it back, consumes the item, strikes lightning and reports the new tier. inspect sends either
 * formatSummary or formatDetails lines, both built from the same tag helpers.
 */
package ixnodex;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.content.CastingWandItem;

public class SpawnerUpgradeItem extends Item {
    /**
     * Code 5, for example, means speed track, valid only on a spawner at speed tier 1, raising it
     * to 2.
     */
    private final int code;

    public SpawnerUpgradeItem(int code) {
        super(new Properties().m_41487_(1));
        this.code = code;
    }

    /**
     * Edits tag in place and only on success; a tier mismatch returns false with the tag
     * unchanged.
     */
    public static boolean upgrade(CompoundTag tag, int code) {
        boolean power = code < 4;
        // Tiers are recomputed from the stored values each time rather than stored themselves.
        int before = power
                ? BrewingRules.powerTier(tag.m_128448_("MaxNearbyEntities"), tag.m_128448_("SpawnCount"))
                : BrewingRules.speedTier(tag.m_128448_("MinSpawnDelay"), tag.m_128448_("MaxSpawnDelay"));
        if (before != code % 4)
            return false;
        int after = before + 1;
        if (power) {
            // BrewingRules turns the new tier back into concrete values, narrowed to short for the
            // NBT fields.
            tag.m_128376_("MaxNearbyEntities", (short) BrewingRules.nearby(after));
            tag.m_128376_("SpawnCount", (short) BrewingRules.spawnCount(after));
        } else {
            tag.m_128376_("MinSpawnDelay", (short) BrewingRules.minDelay(after));
            tag.m_128376_("MaxSpawnDelay", (short) BrewingRules.maxDelay(after));
        }
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();
        // PASS leaves the click to other handlers when there is no player, no permission or no
        // spawner here.
        if (player == null || !level.m_7966_(player, pos)
                || !player.m_36204_(pos, context.m_43719_(), context.m_43722_())
                || !(level.m_7702_(pos) instanceof SpawnerBlockEntity spawner))
            return InteractionResult.PASS;
        CompoundTag tag = spawner.m_187482_();
        // The check runs on both sides, so a wrong-tier upgrade fails on the client too.
        if (!upgrade(tag, code))
            return InteractionResult.FAIL;
        // The client stops after validation; only the server writes the tag and consumes the item.
        if (level.f_46443_)
            return InteractionResult.m_19078_(true);
        // The edited tag is loaded back, the spawner marked changed and a block update with flags
        // 3 sent so the change is saved and reaches clients.
        spawner.m_142466_(tag);
        spawner.m_6596_();
        level.m_7260_(pos, spawner.m_58900_(), spawner.m_58900_(), 3);
        // The stack shrinks unless the player's abilities flag checked here is set.
        if (!player.m_150110_().f_35937_)
            context.m_43722_().m_41774_(1);
        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        if (lightning != null) {
            // The bolt lands one block above the spawner's corner coordinates.
            lightning.m_6027_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
            level.m_7967_(lightning);
        }
        player.m_5661_(Component.m_237110_("ixnodex.spawner.upgraded",
                code < 4 ? Component.m_237115_("ixnodex.power") : Component.m_237115_("ixnodex.speed"),
                code % 4 + 1), true);
        return InteractionResult.m_19078_(false);
    }

    /**
     * Looks first in SpawnData.entity.id, then SpawnData.id, then EntityId, skipping empty
     * strings, and returns "unknown" if none is present; 10 and 8 are the NBT compound and string
     * tag types.
     */
    static String spawnerEntityId(CompoundTag tag) {
        if (tag.m_128425_("SpawnData", 10)) {
            CompoundTag spawnData = tag.m_128469_("SpawnData");
            if (spawnData.m_128425_("entity", 10)) {
                CompoundTag entity = spawnData.m_128469_("entity");
                if (entity.m_128425_("id", 8)) {
                    String id = entity.m_128461_("id");
                    if (!id.isEmpty()) return id;
                }
            }
            if (spawnData.m_128425_("id", 8)) {
                String id = spawnData.m_128461_("id");
                if (!id.isEmpty()) return id;
            }
        }
        if (tag.m_128425_("EntityId", 8)) {
            String id = tag.m_128461_("EntityId");
            if (!id.isEmpty()) return id;
        }
        return "unknown";
    }

    static Component spawnerEntityName(CompoundTag tag) {
        String id = spawnerEntityId(tag);
        // An id that does not parse or is not a registered entity type is shown as its raw text.
        ResourceLocation rl = ResourceLocation.m_135820_(id);
        if (rl != null && ForgeRegistries.ENTITY_TYPES != null && ForgeRegistries.ENTITY_TYPES.containsKey(rl)) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(rl);
            if (type != null) return type.m_20676_();
        }
        return Component.m_237113_(id);
    }

    public static List<Component> formatSummary(CompoundTag tag) {
        // Missing keys read as 0, so the tiers come from whatever BrewingRules makes of zeros.
        int power = BrewingRules.powerTier(tag.m_128448_("MaxNearbyEntities"), tag.m_128448_("SpawnCount"));
        int speed = BrewingRules.speedTier(tag.m_128448_("MinSpawnDelay"), tag.m_128448_("MaxSpawnDelay"));
        return List.of(
                Component.m_237110_("ixnodex.spawner.info", spawnerEntityName(tag)),
                Component.m_237110_("ixnodex.spawner.current_power", power),
                Component.m_237110_("ixnodex.spawner.current_speed", speed)
        );
    }

    public static List<Component> formatDetails(CompoundTag tag) {
        return List.of(
                Component.m_237115_("ixnodex.spawner.debug"),
                Component.m_237113_("- EntityId: " + spawnerEntityId(tag)),
                Component.m_237113_("- Delay: " + tag.m_128448_("Delay")),
                Component.m_237113_("- MaxNearbyEntities: " + tag.m_128448_("MaxNearbyEntities")),
                Component.m_237113_("- MaxSpawnDelay: " + tag.m_128448_("MaxSpawnDelay")),
                Component.m_237113_("- MinSpawnDelay: " + tag.m_128448_("MinSpawnDelay")),
                Component.m_237113_("- SpawnCount: " + tag.m_128448_("SpawnCount")),
                Component.m_237113_("- SpawnRange: " + tag.m_128448_("SpawnRange")),
                Component.m_237113_("- RequiredPlayerRange: " + tag.m_128448_("RequiredPlayerRange"))
        );
    }

    /**
     * Runs only on the server, for a casting wand held on a spawner; sneaking with DETAILS enabled
     * shows raw fields, otherwise the summary.
     */
    public static void inspect(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().f_46443_)
            return;
        if (!(event.getItemStack().m_41720_() instanceof CastingWandItem))
            return;
        if (!(event.getLevel().m_7702_(event.getPos()) instanceof SpawnerBlockEntity spawner))
            return;
        CompoundTag tag = spawner.m_187482_();
        Player player = event.getEntity();
        List<Component> lines = player.m_6144_() && BrewingConfig.DETAILS.get()
                ? formatDetails(tag)
                : formatSummary(tag);
        for (Component line : lines) player.m_5661_(line, false);
        event.getLevel().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0f, 1.0f);
        // Cancelling with SUCCESS stops the block's normal right-click handling after the report.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
