/*
 * Tests the mod end to end against the stubs. Each test builds a ServerLevel, places blocks or
 * entities at P, ticks the level, then reads back blocks, explosions, entities, vis or chat
 * messages. Config values are shared static state, so every test that changes one sets it back
 * before it ends.
 */
package ixnodex;

import static ixnodex.BrewingRules.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.registries.ForgeRegistries;
import tc4revival.aspect.*;
import tc4revival.content.CastingWandItem;
import thaumcraft.api.data.PackDataTable;
import top.theillusivec4.curios.api.SlotContext;

class IxnoDexTest
{
	static final BlockPos P = new BlockPos(0, 64, 0);
	/**
	 * Aer and ordo are the two aspects the curio test charges against on the wand.
	 */
	static final Aspect AER = TCAspects.catalog().require("aer"), ORDO = TCAspects.catalog().require("ordo");

	static
	{
		// Creating an Example runs its static initializer, so the mods are loaded before any test
		// body runs.
		new Example();
	}

	static Item item(String path)
	{
		return ForgeRegistries.ITEMS.getValue(IxnoDex.id(path));
	}

	static Block potion(int id)
	{
		return PotionFluids.family(id).block.get();
	}

	static List<String> text(List<Component> lines)
	{
		return lines.stream().map(Component::getString).toList();
	}

	/**
	 * Every m_188500_ call on this level returns roll, so chance checks give the same result on
	 * every run.
	 */
	static ServerLevel level(boolean warm, double roll)
	{
		ServerLevel level = new ServerLevel(warm);
		level.f_46441_ = new RandomSource(0)
		{
			@Override
			public double m_188500_()
			{
				return roll;
			}
		};
		return level;
	}

	@Test
	void loading()
	{
		for (PotionFluids.Family family : PotionFluids.ALL)
		{
			// Each family must provide a PotionLiquidBlock, a PotionBucketItem, and translucent
			// source and flowing fluids.
			assertTrue(family.block.get() instanceof PotionLiquidBlock && family.bucket.get() instanceof PotionBucketItem);
			for (var fluid : List.of(family.source.get(), family.flowing.get()))
				assertEquals("translucent", ItemBlockRenderTypes.getRenderLayer(fluid.m_76145_()).name());
			family.type.get().initializeClient(textures -> assertEquals(IxnoDex.id("block/potion" + family.id + "_still"), textures.getStillTexture()));
		}
	}

	@Test
	void rules()
	{
		// Each tier's own values must map back to that tier. For example, tier 2 has nearby 10 and
		// count 6, so powerTier(10, 6) gives 2.
		for (int tier = 0; tier <= 4; tier++)
			assertEquals(List.of(tier, tier), List.of(powerTier(nearby(tier), spawnCount(tier)), speedTier(minDelay(tier), maxDelay(tier))));
		// Id 24 is invalid because NAMES holds 23 entries. Instant holds only for 6 and 23 here,
		// and support is false for the harmful ids 2 and 7.
		assertEquals(List.of(false, true, true, false, false, true, true, false, true, false, true, false), List.of(valid(0), valid(1), valid(23), valid(24), instant(5), instant(6), instant(23), instant(22), support(1), support(2), support(6), support(7)));
		// The id is written as a byte and fails valid() on read, so the result is empty.
		assertTrue(PotionData.read(new PotionData(24, 1, 0).potion(false)).isEmpty());
	}

	@Test
	void bucketTooltip()
	{
		List<Component> tooltip = new ArrayList<>(List.of(Component.m_237113_("Bucket")));
		// The bucket built with id 24 adds no tooltip line, so only the two valid buckets add two
		// lines each.
		for (Item bucket : List.of(PotionFluids.family(1).bucket.get(), PotionFluids.family(2).bucket.get(), new PotionBucketItem(24, null, null)))
			bucket.m_7373_(null, null, tooltip, null);
		assertEquals(List.of("Bucket", "effect.minecraft.speed", "Beneficial", "effect.minecraft.slowness", "Harmful"), text(tooltip));
	}

	/**
	 * Puts stone over P and over its east neighbour, then places the potion at P with the
	 * neighbour to the east, and runs one tick. Returns the power of the first explosion if there
	 * was one, otherwise the block now at P.
	 */
	static Object react(ServerLevel level, int id, Block neighbour)
	{
		level.m_46597_(P.m_7918_(0, 1, 0), f_50069_.m_49966_());
		level.m_46597_(P.m_7918_(1, 1, 0), f_50069_.m_49966_());
		level.m_46597_(P, potion(id).m_49966_());
		level.m_46597_(P.m_7918_(1, 0, 0), neighbour.m_49966_());
		level.tick();
		return level.explosions.isEmpty() ? level.m_8055_(P).m_60734_() : level.explosions.get(0)[3];
	}

	static Object react(int id, Block neighbour)
	{
		return react(new ServerLevel(false), id, neighbour);
	}

	@Test
	void reactions()
	{
		// Potions 1 and 2 explode with power 2.0, which is the default explosionPower, while the
		// other pairs turn into blocks.
		assertEquals(List.of(2.0, f_49992_, f_49994_, f_50135_), List.of(react(1, potion(2)), react(1, potion(3)), react(1, potion(6)), react(2, potion(4))));
		assertEquals(List.of(PotionLiquidBlock.badLavaResult(), 2.0, f_50195_, 2.0, IxnoDex.SEMI_SOLID.get(), 2.0), List.of(react(2, f_49991_), react(1, f_49991_), react(1, f_49990_), react(1, f_50083_), react(2, f_50126_), react(new ServerLevel(true), 1, f_50069_)));
		// With explosions off, potion 1 stays in place. The flag is then restored for the later
		// tests.
		BrewingConfig.EXPLOSIONS.set(false);
		assertEquals(potion(1), react(1, potion(2)));
		BrewingConfig.EXPLOSIONS.set(true);
	}

	@Test
	void contactEffects()
	{
		ServerLevel level = level(false, 0);
		Mob villager = EntityType.f_20492_.m_20615_(level);
		// Each tick touches potion 1 once and potion 7 twice. Speed must show up only from the
		// 20th tick on.
		for (int time = 1; time <= 60; time++)
		{
			level.tick();
			for (int id : new int[]{1, 7, 7})
				potion(id).m_7892_(potion(id).m_49966_(), level, P, villager);
			assertEquals(time >= 20, villager.m_21124_(PotionData.base(1).effect()) != null);
		}
		// After 60 ticks the villager must have 14 health and must be the only entity.
		assertEquals(List.of(14f, 1), List.of(villager.m_21223_(), level.entities.size()));
	}

	@Test
	void reactionSpawns()
	{
		ServerLevel level = level(true, 0);
		// In a warm level, eleven reactions of ids 19 and 18 must leave exactly ten entities, the
		// first being a baby zombie with a head item.
		for (int i = 0; i < 11; i++)
			ReactionSpawns.potionPair(level, P, 19, 18);
		Zombie zombie = (Zombie) level.entities.get(0);
		assertTrue(level.entities.size() == 10 && zombie.m_6095_() == EntityType.f_20531_ && zombie.m_6162_() && zombie.m_6844_(EquipmentSlot.HEAD).m_41720_() == Items.f_42047_);
		BrewingConfig.SPAWNS.set(false);
		// With spawns off, the pair 20 and 2 must spawn nothing. level is reassigned inside the
		// call so the check reads the new level.
		ReactionSpawns.potionPair(level = level(false, 0), P, 20, 2);
		BrewingConfig.SPAWNS.set(true);
		assertTrue(level.entities.isEmpty());
		PackDataTable<?> table = PackDataTable.TABLES.get("ixnodex/reaction_spawns");
		// The table is loaded from three inline entries and must expose four server entries. The
		// reload() that follows drops the inline data.
		table.reload(JsonParser.parseString("{a: {entity: 'pig', chance: NaN}, b: {entity: 'No Id', chance: 1}, c: {entity: 'pig', chance: 1}}").getAsJsonObject());
		assertEquals(4, table.server().size());
		table.reload();
	}

	@Test
	void infiniteSources()
	{
		// No config and an empty map must both let every fluid form sources, while infinite=false
		// must stop all of them.
		BrewingConfig.SPEC.setConfig(null);
		assertTrue(PotionFluids.ALL.stream().allMatch(family -> family.type.get().canConvertToSource(null, null, null)));
		BrewingConfig.SPEC.setConfig(new HashMap<>(Map.of("infinite", false)));
		assertTrue(PotionFluids.ALL.stream().noneMatch(family -> family.type.get().canConvertToSource(null, null, null)));
		BrewingConfig.SPEC.setConfig(new HashMap<>());
	}

	/**
	 * Builds an aer curio carrying the effect list of a potion, sets the player's tick, and runs
	 * one curio tick in a charm slot. It then appends the tooltip and returns the aer vis of the
	 * first inventory stack, which is the wand.
	 */
	static int wear(Player player, int tick, int id, int amplifier, boolean cosmetic, List<Component> tooltip)
	{
		ItemStack stack = new ItemStack(item("aer_potion_curio"));
		stack.m_41784_().m_128365_("CustomPotionEffects", new PotionData(id, 1, amplifier).potion(false).m_41783_().m_128437_("CustomPotionEffects", 10));
		player.f_19797_ = tick;
		((PotionCurioItem) stack.m_41720_()).curioTick(new SlotContext("charm", player, 0, cosmetic, true), stack);
		stack.m_41720_().m_7373_(stack, null, tooltip, null);
		return CastingWandItem.vis(player.m_150109_().f_35974_.get(0), AER);
	}

	@Test
	void potionCurio()
	{
		ItemStack wand = new ItemStack(new CastingWandItem());
		CastingWandItem.setVis(wand, AER, 250);
		CastingWandItem.setVis(wand, ORDO, 150);
		Player player = new Player(new ServerLevel(false));
		player.m_150109_().f_35974_.add(wand);
		List<Component> tooltip = new ArrayList<>();
		// Tick 21, the instant id 6 and the cosmetic slot leave aer at 250. The first charge at
		// tick 20 drops it to 150. A repeat at the same amplifier keeps 150, and amplifier 1
		// charges again, down to 50.
		assertEquals(List.of(250, 250, 250, 150, 150, 50), List.of(wear(player, 21, 1, 0, false, tooltip), wear(player, 20, 6, 0, false, tooltip), wear(player, 20, 1, 0, true, tooltip), wear(player, 20, 1, 0, false, tooltip), wear(player, 20, 1, 0, false, tooltip), wear(player, 20, 1, 1, false, tooltip)));
		var effect = player.m_21124_(PotionData.base(1).effect());
		// upkeepInterval(1) is 600 - 150 = 450, so the effect must last 750 ticks. Ordo falls from
		// 150 to 50 over the two charges.
		assertEquals(List.of(upkeepInterval(1) + 300, 1, 50), List.of(effect.m_19557_(), effect.m_19564_(), CastingWandItem.vis(wand, ORDO)));
		// The sixth tooltip line shows amplifier 1 as level 2.
		assertEquals("effect.minecraft.speed enchantment.level.2", tooltip.get(5).getString());
	}

	static PotionIngredient ingredient(String effect, int amplifier)
	{
		// Parses the ingredient from JSON through CraftingHelper, which dispatches on the
		// registered ixnodex:potion type.
		return (PotionIngredient) CraftingHelper.getIngredient(JsonParser.parseString("{type: 'ixnodex:potion', effect: '" + effect + "', amplifier: " + amplifier + "}"), false);
	}

	@Test
	void potionIngredient()
	{
		PotionIngredient speed = ingredient("minecraft:speed", 1);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		PotionIngredient.SERIALIZER.write(buffer, speed);
		// The name form, the legacy id form, a network round trip and a JSON round trip must all
		// match an amplifier 1 speed splash potion. They must reject amplifier 0, another item and
		// null.
		for (PotionIngredient same : List.of(speed, ingredient("1", 1), PotionIngredient.SERIALIZER.parse(buffer), PotionIngredient.SERIALIZER.parse(speed.m_43942_().getAsJsonObject())))
			assertTrue(same.test(new PotionData(1, 5, 1).potion(true)) && !same.test(new PotionData(1, 5, 0).potion(false)) && !same.test(new ItemStack(Items.f_42446_)) && !same.test(null));
		// The first shown stack must carry duration 2400 and the requested amplifier.
		assertEquals(new PotionData(1, 2400, 1), PotionData.read(speed.m_43908_()[0]).get());
		// An out-of-range id and a non-minecraft namespace are both rejected, and so is amplifier
		// 4.
		for (String bad : new String[]{"24", "other:speed"})
			assertThrows(IllegalArgumentException.class, () -> ingredient(bad, 0));
		assertThrows(IllegalArgumentException.class, () -> ingredient("1", 4));
	}

	static Player holding(Level level, Item item)
	{
		Player player = new Player(level);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
		// Every helper call puts a new spawner entity at P, so each test starts from tier 0.
		level.m_151523_(new SpawnerBlockEntity(P, f_50085_.m_49966_()));
		return player;
	}

	/**
	 * Returns the use result, the count left in the hand, and the spawner's saved
	 * MaxNearbyEntities.
	 */
	static List<Object> use(Player player, String upgrade)
	{
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item(upgrade)));
		Object result = item(upgrade).m_6225_(new UseOnContext(player, P, Direction.UP));
		return List.of(result, player.m_6844_(EquipmentSlot.MAINHAND).m_41613_(), (int) ((SpawnerBlockEntity) player.m_9236_().m_7702_(P)).m_187482_().m_128448_("MaxNearbyEntities"));
	}

	@Test
	void spawnerUpgrade()
	{
		Player player = holding(new ServerLevel(false), null);
		// The first upgrade is used up and sets nearby to tier 1's 8. It also spawns a lightning
		// bolt and sends one message.
		assertEquals(List.of(InteractionResult.CONSUME, 0, nearby(1)), use(player, "power_upgrade_1"));
		assertTrue(player.m_9236_().entities.get(0) instanceof LightningBolt);
		assertEquals(List.of("Spawner power raised to tier 1"), text(player.messages));
		// A second tier 1 upgrade fails and keeps the stack, because the spawner already reached
		// tier 1.
		assertEquals(List.of(InteractionResult.FAIL, 1, nearby(1)), use(player, "power_upgrade_1"));
		// With this ability flag set, the tier 2 upgrade still applies but the stack count stays
		// at 1.
		player.m_150110_().f_35937_ = true;
		assertEquals(List.of(InteractionResult.CONSUME, 1, nearby(2)), use(player, "power_upgrade_2"));
	}

	@Test
	void wandInspection()
	{
		Player player = holding(new ServerLevel(false), new CastingWandItem());
		RightClickBlock click = new RightClickBlock(player, P);
		// The posted event must be cancelled with SUCCESS and report three lines for a plain pig
		// spawner.
		assertTrue(MinecraftForge.EVENT_BUS.post(click) && click.cancellationResult == InteractionResult.SUCCESS);
		assertEquals(List.of("Spawner of minecraft:pig", "Power tier 0", "Speed tier 0"), text(player.messages));
		player.m_20260_(true);
		MinecraftForge.EVENT_BUS.post(click);
		// Sneaking adds detail lines, and the tenth message shows tier 0's spawn count of 4.
		assertEquals("- SpawnCount: 4", player.messages.get(9).getString());
	}
}
