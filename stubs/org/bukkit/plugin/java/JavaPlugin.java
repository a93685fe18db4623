// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	Map<String, Command> commands = new HashMap<>();

	public JavaPlugin() {
		// Unlike Bukkit, commands and aliases come straight from the classpath plugin.yml.
		Map<String, Map<String, Map<String, List<String>>>> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		description.get("commands").forEach((name, settings) -> {
			Command command = new Command(name);
			commands.put(name, command);
			if(settings != null && settings.get("aliases") != null) {
				settings.get("aliases").forEach(alias -> commands.put(alias, command));
			}
		});
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

}
