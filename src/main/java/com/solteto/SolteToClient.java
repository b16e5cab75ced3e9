/*
 * Client-only initializer whose onInitializeClient body is empty, so it registers nothing.
 */
package com.solteto;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SolteToClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
