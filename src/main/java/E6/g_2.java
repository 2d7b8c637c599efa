package E6;

/** A receive that found nothing. */
public class g_2 {
}
