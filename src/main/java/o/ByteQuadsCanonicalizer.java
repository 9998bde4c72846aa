package o;

/**
 * The properties an analytics event carries by default; the event property classes extend it.
 * Written from its callers (the base event creates one, the property classes extend it). Its
 * fuller twin o/EventProperty.kt, which fills the brand and the active event's ids, is not built
 * yet: it needs the event session and the event model.
 */
public class ByteQuadsCanonicalizer implements _startObjectScope {
    public String brand = "";
    public String eventId;
    public String participantId;
    public final String environment = "android";

    @Override public String IconCompatParcelizer() { return brand; }
    @Override public String RemoteActionCompatParcelizer() { return eventId; }
    @Override public String write() { return participantId; }
    @Override public void AudioAttributesCompatParcelizer(String eventId) { this.eventId = eventId; }
    @Override public void write(String brand) { this.brand = brand; }
    @Override public void IconCompatParcelizer(String participantId) { this.participantId = participantId; }
    @Override public String read() { return environment; }
}
