/*
 * A Forge recipe ingredient that matches either of two potion item types when the stored potion
 * data has a given legacy effect id and an amplifier from 0 to 3. SERIALIZER reads it from JSON or
 * a network buffer and writes it as two varints. The JSON form stores the effect as a number, and
 * JSON parsing accepts either that number or a minecraft effect name. The item shown for the
 * ingredient is a single potion stack, built on first request and cached.
 */
package ixnodex;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.AbstractIngredient;
import net.minecraftforge.common.crafting.IIngredientSerializer;

public class PotionIngredient extends AbstractIngredient
{
	private final int id;
	private final int amplifier;
	private ItemStack[] cachedItems;

	public PotionIngredient(final int id, final int amplifier)
	{
		// Every parse path ends here, so a bad id or an amplifier outside 0..3 makes the recipe
		// fail with IllegalArgumentException.
		if (!BrewingRules.valid(id) || amplifier < 0 || amplifier > 3)
			throw new IllegalArgumentException("Invalid potion ingredient");
		this.id = id;
		this.amplifier = amplifier;
	}

	public static final IIngredientSerializer<PotionIngredient> SERIALIZER = new IIngredientSerializer<>()
	{
		@Override
		public PotionIngredient parse(final FriendlyByteBuf buffer)
		{
			// Reads the id and then the amplifier, the same order write uses, since Java evaluates
			// arguments from left to right.
			return new PotionIngredient(buffer.m_130242_(), buffer.m_130242_());
		}

		@Override
		public PotionIngredient parse(final JsonObject json)
		{
			return new PotionIngredient(effectId(json.get("effect")), json.get("amplifier").getAsInt());
		}

		@Override
		public void write(final FriendlyByteBuf buffer, final PotionIngredient ingredient)
		{
			buffer.m_130130_(ingredient.id);
			buffer.m_130130_(ingredient.amplifier);
		}
	};

	/**
	 * Accepts a numeric legacy effect id, or a minecraft: effect name listed in PotionData.NAMES.
	 */
	static int effectId(final JsonElement element)
	{
		if (element == null || !element.isJsonPrimitive())
			throw new IllegalArgumentException("Missing potion effect");
		String raw = element.getAsString();
		// Only plain digits take this path. For example, "12" returns 12 with no range check here,
		// leaving validity to the constructor.
		if (raw.matches("[0-9]+"))
			return Integer.parseInt(raw);
		var key = ResourceLocation.m_135820_(raw);
		// A string that does not parse gives null, and any namespace other than minecraft is
		// refused.
		if (key == null || !key.m_135827_().equals("minecraft"))
			throw new IllegalArgumentException("Unsupported brewing effect " + raw);
		// Returns the one-based position, so the first NAMES entry gives id 1, matching the
		// numeric form.
		for (int i = 0; i < PotionData.NAMES.length; i++)
			if (PotionData.NAMES[i].equals(key.m_135815_()))
				return i + 1;
		throw new IllegalArgumentException("Unsupported brewing effect " + raw);
	}

	@Override
	public boolean test(final ItemStack input)
	{
		return input != null && (input.m_150930_(Items.f_42589_) || input.m_150930_(Items.f_42736_)) && PotionData.read(input).filter(data -> data.legacyId() == this.id && data.amplifier() == this.amplifier).isPresent();
	}

	@Override
	public ItemStack[] m_43908_()
	{
		ItemStack[] cached = this.cachedItems;
		if (cached == null)
		{
			// Instant potions get a duration of 1 and others 2400, only for the displayed stack.
			var data = new PotionData(this.id, BrewingRules.instant(this.id) ? 1 : 2400, this.amplifier);
			cached = new ItemStack[]{data.potion(false)};
			this.cachedItems = cached;
		}
		return cached;
	}

	@Override
	public boolean isSimple()
	{
		// Not simple, because a match depends on the stack's stored potion data, not just its
		// item.
		return false;
	}

	@Override
	public boolean m_43947_()
	{
		return false;
	}

	@Override
	public IIngredientSerializer<? extends Ingredient> getSerializer()
	{
		return SERIALIZER;
	}

	@Override
	public JsonElement m_43942_()
	{
		JsonObject json = new JsonObject();
		json.addProperty("type", "ixnodex:potion");
		// The effect is written as a number, which effectId reads back through the digit path.
		json.addProperty("effect", this.id);
		json.addProperty("amplifier", this.amplifier);
		return json;
	}
}
