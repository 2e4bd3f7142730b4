package app.compass.core.translator;

/**
 * One translated pair as the history and favourites lists show it.
 */
public class HistoryItem {
    public String from;
    public String to;
}
