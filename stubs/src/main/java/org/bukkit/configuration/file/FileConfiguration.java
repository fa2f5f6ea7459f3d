// Stand-in for the server API: a YAML config over defaults, saved a key a dotted path.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Path file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(Path file, InputStream defaults)
	{
		this.file = file;
		read("", new Yaml().load(defaults));
		try
		{
			if(Files.exists(file))
				read("", new Yaml().load(Files.readString(file)));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private void read(String prefix, Map<?, ?> yaml)
	{
		yaml.forEach((key, value) ->
		{
			if(value instanceof Map<?, ?> map)
				read(prefix + key + ".", map);
			else
				values.put(prefix + key, value);
		});
	}

	public String getString(String path)
	{
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path)
	{
		return values.get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(values.get(path));
	}

	public void set(String path, Object value)
	{
		values.put(path, value);
	}

	public FileConfiguration options()
	{
		return this;
	}

	// The defaults are in from the start.
	public void copyDefaults(boolean copy)
	{
	}

	public void save()
	{
		try
		{
			Files.createDirectories(file.getParent());
			// Writes every value under its full dotted key as one flat map, where Bukkit's
			// YamlConfiguration nests sections.
			Files.writeString(file, new Yaml().dumpAsMap(values));
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
