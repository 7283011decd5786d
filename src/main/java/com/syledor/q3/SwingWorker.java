package com.syledor.q3;

import javax.swing.SwingUtilities;

/**
 * construct() runs on a thread started by the constructor. finished() then runs on the event
 * dispatch thread.
 */
public abstract class SwingWorker
{
	private Object value;  // see getValue(), setValue()
	private SwingWorker$ThreadVar threadVar;

	protected synchronized Object getValue()
	{
		return value;
	}

	private synchronized void setValue(Object x)
	{
		value = x;
	}

	//
	// Start a thread that will call the construct method
	// and then exit.
	//
	public SwingWorker()
	{
		final Runnable finished = new Runnable()
		{
			public void run()
			{
				finished();
			}
		};

		Runnable doConstruct = new Runnable()
		{
			public void run()
			{
				try
				{
					setValue(construct());
				}
				finally
				{
					// Cleared in finally so get() stops waiting even if construct() throws. In
					// that case finished is never queued.
					threadVar.clear();
				}
				SwingUtilities.invokeLater(finished);
			}
		};

		Thread t = new Thread(doConstruct);
		// Assigned before start() so the worker's clear() never finds threadVar null.
		threadVar = new SwingWorker$ThreadVar(t);
		t.start();
	}

	//
	// Interrupts the worker thread.  Call this method
	// to force the worker to stop what it's doing.
	//
	public void interrupt()
	{
		Thread t = threadVar.get();
		if(t != null)
			t.interrupt();

		threadVar.clear();
	}

	// Return the value created by the construct method.  Returns null if
	// the current thread was interrupted before a value was produced.
	public Object get()
	{
		// Joins until the worker clears threadVar. If interrupted, it restores the flag and
		// returns null.
		while(true)
		{
			Thread t = threadVar.get(); 

			if(t == null)
				return getValue();

			try
			{
				t.join();
			}
			catch(InterruptedException e)
			{
				Thread.currentThread().interrupt();  // propagate
				return null;
			}
		}
	}

	// Compute the value to be returned by the get method.
	public abstract Object construct();

	// Called on the event dispatching thread (not on the worker thread)
	// after the construct method has returned.
	public void finished()
	{
	}
}
