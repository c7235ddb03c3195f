/*
 * Base class that keeps all of its listeners in one field, which ModelEventMulticaster.add grows
 * into a chain as listeners are added and remove shrinks again. Subclasses reach the chain through
 * getListener.
 */
package br.com.quarivan.models;

/**
 * classes without db manipulation<br>
 * Uses to events
 */
public abstract class Model {
	
	private ModelListener listener;
    
    protected Model() {
        this(null);
    }
    
    protected Model(final ModelListener listener) {
        this.addListener(listener);
    }
    
    public void addListener(final ModelListener listener) {
        if (listener != null) {
            this.listener = ModelEventMulticaster.add(this.listener, listener);
        }
    }

    public void removeListener(final ModelListener listener) {
        if (listener != null) {
            this.listener = ModelEventMulticaster.remove(this.listener, listener);
        }
    }
    
    /**
     * Returns null while no listener is registered, so callers must check before calling it.
     */
    protected ModelListener getListener() {
    	return this.listener;
    }

}
