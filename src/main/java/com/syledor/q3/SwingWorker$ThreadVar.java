package com.syledor.q3;

//
// getter/setter methods for the Thread object
//
class SwingWorker$ThreadVar
{
	/**
	 * Access is synchronized so clear() and get() on different threads see the same value.
	 */
	private Thread thread;

	SwingWorker$ThreadVar(Thread t)
	{
		thread = t;
	}

	synchronized void clear()
	{
		thread = null;
	}

	synchronized Thread get()
	{
		return thread;
	}
}
