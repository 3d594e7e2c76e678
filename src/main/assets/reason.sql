CREATE TABLE progress (test TEXT PRIMARY KEY, level INTEGER NOT NULL, score INTEGER NOT NULL);
CREATE TABLE ANL (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE SEN (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE SRL (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE WF (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE TRL (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE TDI (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE CDG (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE ANLL (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE CLW (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE CLN (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE CLL (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
CREATE TABLE TLO (id INTEGER PRIMARY KEY, question TEXT NOT NULL, a TEXT, b TEXT, c TEXT, d TEXT, answer TEXT NOT NULL, bookmark INTEGER NOT NULL DEFAULT 0);
INSERT INTO ANL (question, a, b, c, d, answer) VALUES
('Bird : Nest :: Bee : ?', 'Hive', 'Den', 'Burrow', 'Stable', 'Hive'),
('Doctor : Hospital :: Teacher : ?', 'Farm', 'School', 'Court', 'Bank', 'School'),
('Pen : Write :: Knife : ?', 'Eat', 'Draw', 'Cut', 'Hold', 'Cut'),
('Cat : Kitten :: Dog : ?', 'Calf', 'Cub', 'Foal', 'Puppy', 'Puppy'),
('Water : Thirst :: Food : ?', 'Hunger', 'Taste', 'Cook', 'Plate', 'Hunger'),
('Eye : See :: Ear : ?', 'Smell', 'Hear', 'Touch', 'Talk', 'Hear'),
('Day : Night :: Hot : ?', 'Warm', 'Sun', 'Cold', 'Dry', 'Cold'),
('Author : Book :: Painter : ?', 'Brush', 'Colour', 'Wall', 'Picture', 'Picture'),
('Fish : Water :: Camel : ?', 'Desert', 'Forest', 'Sea', 'Snow', 'Desert'),
('Wheel : Car :: Wing : ?', 'Boat', 'Plane', 'Train', 'Bus', 'Plane');
INSERT INTO SEN (question, a, b, c, d, answer) VALUES
('All roses are flowers. This is a rose. So it is a:', 'Flower', 'Tree', 'Fruit', 'Seed', 'Flower'),
('All birds have wings. A crow is a bird. A crow has:', 'Fins', 'Wings', 'Gills', 'Hooves', 'Wings'),
('Some pens are blue. All blue things are bright. So some pens are:', 'Red', 'Dark', 'Bright', 'Broken', 'Bright'),
('No fish can walk. A trout is a fish. A trout:', 'Can walk', 'Can fly', 'Can run', 'Cannot walk', 'Cannot walk'),
('Ann is older than Bob. Bob is older than Cy. The youngest is:', 'Cy', 'Ann', 'Bob', 'None', 'Cy'),
('If it rains the road is wet. It rains. The road is:', 'Dry', 'Wet', 'Closed', 'New', 'Wet'),
('Tom is taller than Jim. Jim is taller than Al. The tallest is:', 'Jim', 'Al', 'Tom', 'None', 'Tom'),
('Every student passed. Mia is a student. Mia:', 'Failed', 'Left', 'Slept', 'Passed', 'Passed'),
('All metals conduct. Copper is a metal. Copper:', 'Conducts', 'Melts', 'Floats', 'Burns', 'Conducts'),
('Sam sits left of Lea. Lea sits left of Kim. Who is in the middle?', 'Sam', 'Lea', 'Kim', 'None', 'Lea');
INSERT INTO SRL (question, a, b, c, d, answer) VALUES
('2, 4, 6, 8, ?', '10', '9', '12', '11', '10'),
('1, 4, 9, 16, ?', '20', '25', '24', '36', '25'),
('3, 6, 12, 24, ?', '36', '30', '48', '42', '48'),
('A, C, E, G, ?', 'H', 'J', 'K', 'I', 'I'),
('1, 1, 2, 3, 5, ?', '8', '7', '6', '9', '8'),
('100, 90, 80, 70, ?', '65', '60', '50', '75', '60'),
('Z, Y, X, W, ?', 'U', 'T', 'V', 'A', 'V'),
('2, 3, 5, 7, 11, ?', '12', '14', '15', '13', '13'),
('1, 8, 27, 64, ?', '125', '100', '81', '128', '125'),
('AB, CD, EF, ?', 'HI', 'GH', 'FG', 'IJ', 'GH');
INSERT INTO WF (question, a, b, c, d, answer) VALUES
('Which word cannot be made from PLANET?', 'Plate', 'Plane', 'Plant', 'Plank', 'Plank'),
('Which word cannot be made from TEACHER?', 'Coach', 'Reach', 'Teach', 'Cheat', 'Coach'),
('Which word cannot be made from GARDEN?', 'Danger', 'Green', 'Grand', 'Range', 'Green'),
('Which word cannot be made from MASTER?', 'Steam', 'Smart', 'Storm', 'Tamer', 'Storm'),
('Which word cannot be made from CARPET?', 'Crate', 'Trace', 'Caper', 'Party', 'Party'),
('Rearrange the letters of EARTH:', 'Heart', 'Heard', 'Three', 'Other', 'Heart'),
('Rearrange the letters of NIGHT:', 'Tinge', 'Thing', 'Tight', 'Hinge', 'Thing'),
('Rearrange the letters of LEMON:', 'Lemur', 'Money', 'Melon', 'Women', 'Melon'),
('Rearrange the letters of ACT:', 'Car', 'Cut', 'Cot', 'Cat', 'Cat'),
('Which word cannot be made from STATION?', 'Saint', 'Taint', 'Stain', 'Steam', 'Steam');
INSERT INTO TRL (question, a, b, c, d, answer) VALUES
('The brother of my father is my:', 'Uncle', 'Cousin', 'Nephew', 'Brother', 'Uncle'),
('The son of my aunt is my:', 'Uncle', 'Cousin', 'Nephew', 'Son', 'Cousin'),
('The daughter of my brother is my:', 'Aunt', 'Sister', 'Niece', 'Cousin', 'Niece'),
('The mother of my mother is my:', 'Aunt', 'Sister', 'Niece', 'Grandmother', 'Grandmother'),
('The wife of my son is my:', 'Daughter-in-law', 'Sister', 'Niece', 'Aunt', 'Daughter-in-law'),
('The only son of my grandfather is my:', 'Uncle', 'Father', 'Brother', 'Cousin', 'Father'),
('The husband of my sister is my:', 'Uncle', 'Nephew', 'Brother-in-law', 'Cousin', 'Brother-in-law'),
('The son of my son is my:', 'Nephew', 'Cousin', 'Brother', 'Grandson', 'Grandson'),
('The sister of my mother is my:', 'Aunt', 'Niece', 'Cousin', 'Sister', 'Aunt'),
('The father of my father is my:', 'Uncle', 'Grandfather', 'Father', 'Brother', 'Grandfather');
INSERT INTO TDI (question, a, b, c, d, answer) VALUES
('Face north, turn right. You face:', 'East', 'West', 'South', 'North', 'East'),
('Face east, turn right. You face:', 'North', 'South', 'West', 'East', 'South'),
('Face south, turn right. You face:', 'East', 'North', 'West', 'South', 'West'),
('Face west, turn left. You face:', 'North', 'East', 'West', 'South', 'South'),
('Face north, turn around. You face:', 'South', 'East', 'West', 'North', 'South'),
('Walk 3 km north, then 3 km south. Distance from the start?', '3 km', '0 km', '6 km', '9 km', '0 km'),
('Walk 3 km east, then 4 km north. Distance from the start?', '7 km', '1 km', '5 km', '12 km', '5 km'),
('The sun rises in the:', 'West', 'North', 'South', 'East', 'East'),
('Face east, turn left twice. You face:', 'West', 'East', 'North', 'South', 'West'),
('Face north, turn left, then left again. You face:', 'North', 'South', 'East', 'West', 'South');
INSERT INTO CDG (question, a, b, c, d, answer) VALUES
('If CAT is DBU, DOG is:', 'EPH', 'FQI', 'CNF', 'DOH', 'EPH'),
('If ABC is 123, CAB is:', '321', '312', '213', '132', '312'),
('If CAT is XZG (reversed alphabet), DOG is:', 'XMU', 'VKS', 'WLT', 'WLS', 'WLT'),
('If A is 1, B is 2 and so on, DEAF is:', '4561', '5416', '4615', '4516', '4516'),
('If SUN is TVO, MOON is:', 'NPPO', 'NOPO', 'MPPO', 'NPPN', 'NPPO'),
('If PEN is QFO, INK is:', 'HMJ', 'JOL', 'JNL', 'IOL', 'JOL'),
('If RED is 3, BLUE is:', '3', '5', '4', '2', '4'),
('If GO is HP, UP is:', 'TO', 'UQ', 'VP', 'VQ', 'VQ'),
('If A = 1 and B = 2, what is C + D?', '7', '5', '6', '8', '7'),
('If TREE is EERT, BOOK is:', 'BOKO', 'KOOB', 'OKOB', 'KBOO', 'KOOB');
INSERT INTO ANLL (question, a, b, c, d, answer) VALUES
('AB : CD :: EF : ?', 'GH', 'FG', 'HI', 'IJ', 'GH'),
('A : Z :: B : ?', 'X', 'Y', 'C', 'W', 'Y'),
('AC : BD :: CE : ?', 'DE', 'EG', 'DF', 'CF', 'DF'),
('AZ : BY :: CX : ?', 'DV', 'EW', 'DX', 'DW', 'DW'),
('AA : BB :: CC : ?', 'DD', 'CD', 'EE', 'DC', 'DD'),
('ACE : BDF :: GIK : ?', 'HIJ', 'HJL', 'GHI', 'JKL', 'HJL'),
('CAT : DBU :: DOG : ?', 'FQI', 'EOH', 'EPH', 'DPH', 'EPH'),
('B : 2 :: E : ?', '4', '6', '3', '5', '5'),
('AE : BF :: CG : ?', 'DH', 'DI', 'EH', 'CH', 'DH'),
('ZY : XW :: VU : ?', 'UT', 'TS', 'ST', 'SR', 'TS');
INSERT INTO CLW (question, a, b, c, d, answer) VALUES
('Odd one out: <i>Apple, Mango, Banana, Carrot</i>', 'Apple', 'Mango', 'Banana', 'Carrot', 'Carrot'),
('Odd one out: <i>Red, Table, Blue, Green</i>', 'Red', 'Table', 'Blue', 'Green', 'Table'),
('Odd one out: <i>Lion, Tiger, Cow, Leopard</i>', 'Lion', 'Tiger', 'Cow', 'Leopard', 'Cow'),
('Odd one out: <i>Rose, Lily, Tulip, Oak</i>', 'Rose', 'Lily', 'Tulip', 'Oak', 'Oak'),
('Odd one out: <i>Chair, Car, Bus, Train</i>', 'Chair', 'Car', 'Bus', 'Train', 'Chair'),
('Odd one out: <i>Piano, Spoon, Guitar, Violin</i>', 'Piano', 'Spoon', 'Guitar', 'Violin', 'Spoon'),
('Odd one out: <i>Mars, Venus, Moon, Earth</i>', 'Mars', 'Venus', 'Moon', 'Earth', 'Moon'),
('Odd one out: <i>Shirt, Sock, Trouser, Plate</i>', 'Shirt', 'Sock', 'Trouser', 'Plate', 'Plate'),
('Odd one out: <i>Bat, Eagle, Sparrow, Crow</i>', 'Bat', 'Eagle', 'Sparrow', 'Crow', 'Bat'),
('Odd one out: <i>Copper, Wood, Iron, Silver</i>', 'Copper', 'Wood', 'Iron', 'Silver', 'Wood');
INSERT INTO CLN (question, a, b, c, d, answer) VALUES
('Odd one out: 2, 4, 7, 8', '2', '4', '7', '8', '7'),
('Odd one out: 3, 5, 9, 11', '3', '5', '9', '11', '9'),
('Odd one out: 15, 4, 9, 16', '15', '4', '9', '16', '15'),
('Odd one out: 10, 20, 25, 30', '10', '20', '25', '30', '25'),
('Odd one out: 8, 27, 64, 50', '8', '27', '64', '50', '50'),
('Odd one out: 11, 45, 22, 33', '11', '45', '22', '33', '45'),
('Odd one out: 6, 12, 23, 18', '6', '12', '23', '18', '23'),
('Odd one out: 1, 6, 3, 5', '1', '6', '3', '5', '6'),
('Odd one out: 14, 21, 28, 30', '14', '21', '28', '30', '30'),
('Odd one out: 150, 100, 121, 144', '150', '100', '121', '144', '150');
INSERT INTO CLL (question, a, b, c, d, answer) VALUES
('Odd one out: A, E, I, B', 'A', 'E', 'I', 'B', 'B'),
('Odd one out: AB, CD, GI, EF', 'AB', 'CD', 'GI', 'EF', 'GI'),
('Odd one out: AZ, DV, BY, CX', 'AZ', 'DV', 'BY', 'CX', 'DV'),
('Odd one out: DEF, ACE, BDF, CEG', 'DEF', 'ACE', 'BDF', 'CEG', 'DEF'),
('Odd one out: O, T, U, E', 'O', 'T', 'U', 'E', 'T'),
('Odd one out: BB, CC, FF, DE', 'BB', 'CC', 'FF', 'DE', 'DE'),
('Odd one out: XY, PR, ST, MN', 'XY', 'PR', 'ST', 'MN', 'PR'),
('Odd one out: AC, BD, DG, CE', 'AC', 'BD', 'DG', 'CE', 'DG'),
('Odd one out: DFG, ABC, BCD, CDE', 'DFG', 'ABC', 'BCD', 'CDE', 'DFG'),
('Odd one out: ZY, WV, QO, TS', 'ZY', 'WV', 'QO', 'TS', 'QO');
INSERT INTO TLO (question, a, b, c, d, answer) VALUES
('Which comes first in life?', 'Adult', 'Child', 'Baby', 'Teen', 'Baby'),
('Which comes last in growth?', 'Seed', 'Tree', 'Plant', 'Sapling', 'Tree'),
('Which comes first in a meal?', 'Cook', 'Eat', 'Buy', 'Wash', 'Buy'),
('Which comes last in a day?', 'Dawn', 'Noon', 'Dusk', 'Night', 'Night'),
('Which is the smallest part of a text?', 'Word', 'Letter', 'Sentence', 'Page', 'Letter'),
('Which is the largest place?', 'Village', 'City', 'Country', 'State', 'Country'),
('Which is the shortest span?', 'Hour', 'Second', 'Minute', 'Day', 'Second'),
('Which comes last in building?', 'Brick', 'Wall', 'Clay', 'House', 'House'),
('Which comes first in a butterfly''s life?', 'Larva', 'Egg', 'Pupa', 'Butterfly', 'Egg'),
('Which comes last in a week starting on Monday?', 'Friday', 'Sunday', 'Wednesday', 'Tuesday', 'Sunday');
