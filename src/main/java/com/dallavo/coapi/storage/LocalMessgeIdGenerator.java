/*
 * Thread-safe local message id counter; every method locks the instance, so concurrent increments
 * never repeat a value.
 */
package com.dallavo.coapi.storage;

public class LocalMessgeIdGenerator
{
	private long mLocalMessageId;

	public LocalMessgeIdGenerator()
	{
		mLocalMessageId = 0;
	}

	public synchronized void setLocalMessageId(long aMessageId)
	{
		mLocalMessageId = aMessageId;
		return;
	}

	public synchronized long getLocalMessageIdCurrent()
	{
		return mLocalMessageId;
	}

	/**
	 * Pre-increments: the first call after construction returns 1, and after setLocalMessageId(41)
	 * it returns 42.
	 */
	public synchronized long getLocalMessageIdInc()
	{
		mLocalMessageId++;

		return mLocalMessageId;
	}

}
