// Stand-in for the UI toolkit's action listener.
public interface bf {
    void actionPerformed(ak e);
}
