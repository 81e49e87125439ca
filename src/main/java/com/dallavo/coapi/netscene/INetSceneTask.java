/*
 * Contract for a task that can be started and stopped, each call reporting a boolean result.
 */
package com.dallavo.coapi.netscene;

public interface INetSceneTask {

	public boolean startTask();

	public boolean stopTask();
	
}
