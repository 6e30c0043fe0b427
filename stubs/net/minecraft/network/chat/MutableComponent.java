// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;

public class MutableComponent implements Component
{
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final boolean translate;
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(boolean translate, String text, Object... args)
	{
		this.translate = translate;
		this.text = text;
		this.args = args;
	}

	public MutableComponent m_130946_(String text)
	{
		return m_7220_(Component.m_237113_(text));
	}

	public MutableComponent m_7220_(Component sibling)
	{
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString()
	{
		Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
		// Malformed format patterns throw here, unlike Minecraft, which shows the raw translated
		// text.
		StringBuilder out = new StringBuilder(translate ? String.format(LANGUAGE.getOrDefault(text, text), shown) : text);
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}
}
