package app.di;

public abstract class ResourceIds {

    
    public static final int[] layoutAttrs = new int[]{2130903380, 2130903572, 2130903983};

    
    public static final int[] styleAttrs = new int[]{2130903497, 2130903556, 2130903582, 2130903612, 2130903624};
}
