// Stand-in for the thaumcraft API; no client sync.
package thaumcraft.api.data;

import java.io.InputStreamReader;
import java.util.*;
import java.util.function.Function;

import com.google.gson.*;

public final class PackDataTable<T>
{
	public static final Map<String, PackDataTable<?>> TABLES = new HashMap<>();
	private final String path;
	private final Function<JsonObject, T> parser;
	private final List<String> builtins = new ArrayList<>();
	private Map<String, T> rows;

	private PackDataTable(String path, Function<JsonObject, T> parser)
	{
		this.path = path;
		this.parser = parser;
	}

	public static <T> PackDataTable<T> register(String path, boolean synced, Function<JsonObject, T> parser)
	{
		PackDataTable<T> table = new PackDataTable<>(path, parser);
		TABLES.put(path, table);
		return table;
	}

	public PackDataTable<T> builtins(String namespace, String name)
	{
		builtins.add("/data/" + namespace + "/" + path + "/" + name + ".json");
		return this;
	}

	public Map<String, T> server()
	{
		if (rows == null)
			reload();
		return rows;
	}

	public void reload(JsonObject... datapackFiles)
	{
		List<JsonObject> files = new ArrayList<>();
		for (String resource : builtins)
			files.add(JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(getClass().getResourceAsStream(resource), resource))).getAsJsonObject());
		files.addAll(List.of(datapackFiles));
		rows = new HashMap<>();
		for (JsonObject file : files)
		{
			for (var row : file.entrySet())
			{
				try
				{
					rows.put(row.getKey(), parser.apply(row.getValue().getAsJsonObject()));
				}
				catch (RuntimeException e)
				{
					System.err.println("Skipped row " + row.getKey() + " of " + path + ": " + e);
				}
			}
		}
	}
}
