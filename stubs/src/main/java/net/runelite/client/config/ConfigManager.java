// Stand-in for the game client (net.runelite.client); no registry serves the client.
// It holds no saved settings: a config interface answers its defaults.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager
{
	private final Map<String, Object> profileConfiguration = new HashMap<>();

	public <T extends Config> T getConfig(Class<T> type)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
			(proxy, method, args) -> InvocationHandler.invokeDefault(proxy, method, args)));
	}

	public <T> T getRSProfileConfiguration(String group, String key, Class<T> type)
	{
		return type.cast(profileConfiguration.get(group + "." + key));
	}

	/**
	 * Unlike the client, this posts no ConfigChanged.
	 */
	public void setRSProfileConfiguration(String group, String key, Object value)
	{
		profileConfiguration.put(group + "." + key, value);
	}
}
